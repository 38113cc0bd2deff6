/*
 * Moves fromtype and totype, in that order, to and from an ASN.1 SEQUENCE of two INTEGERs, with
 * print and toString giving an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbTimeoutRoomInfo{

	public BigInteger fromtype;
	public BigInteger totype;
	public ReqIlvbTimeoutRoomInfo() {
	}

	public ReqIlvbTimeoutRoomInfo(ReqIlvbTimeoutRoomInfo that) {
		this.fromtype = that.fromtype;
		this.totype = that.totype;
	}
	/**
	 * encode and decode share the same two-step order. The value from beginSequence is handed back
	 * to endSequence to close the sequence.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.fromtype);
		encoder.encodeInteger(this.totype);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.fromtype = decoder.decodeInteger();
		this.totype = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * Each field must be non-null. A nested caller passes its own indentLevel, so this block's
	 * field lines sit two spaces deeper than that level and its closing brace sits at it.
	 */
	public void print(PrintStream out, int indentLevel) {
		int kk;
		out.println("{ -- SEQUENCE --");
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("fromtype = ");
		out.print(this.fromtype.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("totype = ");
		out.print(this.totype.toString());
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
