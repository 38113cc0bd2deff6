/*
 * Wraps a single uid in an ASN sequence for encoding and decoding, and print and toString give an
 * indented text form of it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserProperty {
	public BigInteger uid;

	/**
	 * uid stays null until assigned or decoded, and print needs it set since it calls
	 * uid.toString().
	 */
	public ReqGetUserProperty() {
	}

	public ReqGetUserProperty(ReqGetUserProperty p) {
		uid = p.uid;
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(uid);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i = asndecoder.beginSequence();
		uid = asndecoder.decodeInteger();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	/**
	 * With i = 0 the output is the header line, then two spaces, uid = and the value, then a
	 * newline and } with no newline after it.
	 */
	public void print(PrintStream p, int i) {
		p.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
			p.print(' ');

		p.print("uid = ");
		p.print(uid.toString());
		p.println();
		for (int k = 0; k < i; k++)
			p.print(' ');

		p.print('}');
	}

	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
