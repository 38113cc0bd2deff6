/*
 * Holds a response of a return code and a byte-string message and converts it to and from an ASN
 * sequence. encode writes retcode then retmsg, and decode reads them back in the same order, so
 * the two methods must change together. print renders an indented dump, and toString returns it as
 * a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuEndGameInternal {

	public RspNiuNiuEndGameInternal() {
	}

	/**
	 * Shares the immutable retcode and copies the full length of the source's retmsg into a new
	 * array. The source's message must be non-null.
	 */
	public RspNiuNiuEndGameInternal(RspNiuNiuEndGameInternal rsp_niu_niu_end_game_internal) {
		retcode = rsp_niu_niu_end_game_internal.retcode;
		retmsg = new byte[rsp_niu_niu_end_game_internal.retmsg.length];
		System.arraycopy(
			rsp_niu_niu_end_game_internal.retmsg,
			0,
			this.retmsg,
			0,
			rsp_niu_niu_end_game_internal.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int mark = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(mark);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int mark = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(mark);
	}

	/**
	 * i is the indent of the opening line. With i = 4, the fields start six spaces in and the
	 * closing brace four spaces in, which lets an enclosing printer nest this value.
	 */
	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("retcode = ");
		printstream.print(retcode.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		printstream.println();
		for (int k = 0; k < i; k++) {
			printstream.print(' ');
		}

		printstream.print('}');
	}

	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}

	/**
	 * Null until set or decoded; print and the field-order match between encode and decode both
	 * depend on it.
	 */
	public BigInteger retcode;

	public byte retmsg[];
}
