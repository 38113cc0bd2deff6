/*
 * Carries one uid integer as a single-field ASN.1 SEQUENCE: encode writes it, decode reads it
 * back, and print and toString render it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.math.BigInteger;

public class ReqUnpackRFV {

	public BigInteger uid;

	public ReqUnpackRFV() {
	}

	/**
	 * uid is an immutable BigInteger, so sharing the reference is enough.
	 */
	public ReqUnpackRFV(ReqUnpackRFV source) {
		uid = source.uid;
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

	public void print(java.io.PrintStream printStream, int level) {
		printStream.println("{ -- SEQUENCE --");
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("uid = ");
			printStream.print(uid.toString());
			printStream.println();
		}
		{
			for (int i = 0; i < level; ++i)
				printStream.print(' ');
		}
		printStream.print('}');
	}

	public void print(java.io.PrintStream printStream) {
		print(printStream, 0);
	}

	public String toString() {
		// toString prints with level 0 into an in-memory byte buffer, then turns those bytes into
		// a String with the platform default charset.
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
		java.io.PrintStream printStream = new java.io.PrintStream(buf);
		print(printStream);

		printStream.close();

		return buf.toString();
	}
}
