/*
 * Wraps a single INTEGER, selfUid, in an ASN.1 SEQUENCE for encoding and decoding, and prints it
 * as a one-field text block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbShowSeatImageList{
	public BigInteger selfUid;
	public ReqIlvbShowSeatImageList() {
	}

	public ReqIlvbShowSeatImageList(ReqIlvbShowSeatImageList that) {
		this.selfUid = that.selfUid;
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// Even with one field the value is wrapped in a sequence, so the encoded form is a
		// SEQUENCE holding an INTEGER rather than a bare INTEGER.
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.selfUid);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.selfUid = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * selfUid must be non-null, and because no field follows it, its line ends without a comma.
	 */
	public void print(PrintStream out, int indentLevel) {
		int kk;
		out.println("{ -- SEQUENCE --");
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("selfUid = ");
		out.print(this.selfUid.toString());
		out.println();
		for (kk = 0; kk < indentLevel; kk++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bout);
		print(ps);
		ps.close();
		return bout.toString();
	}
}
