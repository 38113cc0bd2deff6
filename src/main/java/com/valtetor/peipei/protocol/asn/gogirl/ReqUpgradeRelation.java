/*
 * Wraps one integer, uid, in an ASN sequence: encode writes it, decode reads it back into the
 * field, and print and toString render it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.math.BigInteger;

public class ReqUpgradeRelation {
	public BigInteger uid;

	public ReqUpgradeRelation() {
	}

	public ReqUpgradeRelation(ReqUpgradeRelation that) {
		this.uid = that.uid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

	/**
	 * With indent 0 and uid 7 this prints "{ -- SEQUENCE --", "  uid = 7", then "}" with no
	 * newline, so an enclosing printer can continue the line; a null uid throws
	 * NullPointerException.
	 */
	public void print(java.io.PrintStream out, int indent) {
		int i;
		out.println("{ " + "-- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(java.io.PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
