/*
 * Wraps a single octet string, guessingstrid, in an ASN sequence for encoding and decoding, and
 * prints it through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqDelFingerGuessing
{
	public ReqDelFingerGuessing() {
	}

	/**
	 * Makes a new array of the same length and copies every byte, so later changes to the source
	 * array do not reach this one. The source array must be non-null.
	 */
	public ReqDelFingerGuessing(ReqDelFingerGuessing ls) {
		guessingstrid = new byte[ls.guessingstrid.length];
		System.arraycopy(ls.guessingstrid, 0, guessingstrid, 0, ls.guessingstrid.length);
	}
	
	public byte[] guessingstrid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeOctetString(guessingstrid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * guessingstrid is replaced by the array decodeOctetString returns, and endSequence uses the
	 * start position to close the sequence.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		guessingstrid = decoder.decodeOctetString();
		decoder.endSequence(startpos);
	}

	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("guessingstrid = ");
		out.print(ByteArrayFormatter.format(guessingstrid));
		out.println();
		for (int i = 0; i < detail; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bos);
		print(out);
		out.close();
		return bos.toString();
	}
}
