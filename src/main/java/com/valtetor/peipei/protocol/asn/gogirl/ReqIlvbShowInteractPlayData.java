/*
 * Encodes and decodes a two-field request, uid then playType, as an ASN.1 SEQUENCE of INTEGERs,
 * with print and toString producing an indented text form. encode and decode must keep the same
 * field order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbShowInteractPlayData{
	public BigInteger uid;
	public BigInteger playType;
	public ReqIlvbShowInteractPlayData() {
	}

	public ReqIlvbShowInteractPlayData(ReqIlvbShowInteractPlayData that) {
		this.uid = that.uid;
		this.playType = that.playType;
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value from beginSequence closes the same sequence in endSequence, and both fields
		// are written between the two calls.
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.playType);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.uid = decoder.decodeInteger();
		this.playType = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * Both fields must be non-null. Only uid's line ends with a comma, because playType is the
	 * last field and ends with a bare newline.
	 */
	public void print(PrintStream out, int indentLevel) {
		int kk;
		out.println("{ -- SEQUENCE --");
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("playType = ");
		out.print(this.playType.toString());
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
