/*
 * Carries a response of a return code and a byte-string message and converts it to and from an ASN
 * sequence. Both encode and decode handle retcode before retmsg between beginSequence and
 * endSequence. print writes the fields with indentation, and toString captures that output as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuDouble {

	public RspNiuNiuDouble() {
	}

	public RspNiuNiuDouble(RspNiuNiuDouble rsp_niu_niu_double) {
		retcode = rsp_niu_niu_double.retcode;
		retmsg = new byte[rsp_niu_niu_double.retmsg.length];
		// Shares the immutable retcode and copies the message bytes one for one into a new array.
		// This requires a non-null source retmsg.
		System.arraycopy(rsp_niu_niu_double.retmsg, 0, this.retmsg, 0, rsp_niu_niu_double.retmsg.length);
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

	/**
	 * Starts at indent 0, so the outer closing brace is at column 0 and each field is two spaces
	 * in.
	 */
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

	public BigInteger retcode;

	public byte retmsg[];
}
