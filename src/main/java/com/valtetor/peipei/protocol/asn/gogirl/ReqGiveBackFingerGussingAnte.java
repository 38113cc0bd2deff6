/*
 * Carries a single integer, fggroupid, as a one-element ASN sequence that encode writes and decode
 * reads. print gives an indented text form, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGiveBackFingerGussingAnte {
	public BigInteger fggroupid;

	/**
	 * fggroupid stays null until it is set or decoded; print calls toString on it, so it must be
	 * set first.
	 */
	public ReqGiveBackFingerGussingAnte() {
	}

	public ReqGiveBackFingerGussingAnte(ReqGiveBackFingerGussingAnte p) {
		fggroupid = p.fggroupid;
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(fggroupid);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i = asndecoder.beginSequence();
		fggroupid = asndecoder.decodeInteger();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	/**
	 * At i = 0 this prints the header, two spaces, fggroupid = and the value, a newline, then }
	 * with nothing after it.
	 */
	public void print(PrintStream p, int i) {
		p.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
			p.print(' ');

		p.print("fggroupid = ");
		p.print(fggroupid.toString());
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
