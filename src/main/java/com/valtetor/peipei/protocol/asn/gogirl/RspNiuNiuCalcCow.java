/*
 * Wraps a response of a return code and a byte-string message and converts it to and from an ASN
 * sequence. encode and decode both handle retcode first and retmsg second. Keeping that order
 * identical in both methods is what lets a written value be read back. print renders an indented
 * form that toString reuses.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuCalcCow {

	public RspNiuNiuCalcCow() {
	}

	public RspNiuNiuCalcCow(RspNiuNiuCalcCow rsp_niu_niu_calc_cow) {
		retcode = rsp_niu_niu_calc_cow.retcode;
		// Allocates a new array of the source's length and copies every byte into it, so the two
		// objects never share the retmsg array. retcode can be shared because BigInteger cannot
		// change.
		retmsg = new byte[rsp_niu_niu_calc_cow.retmsg.length];
		System.arraycopy(
			rsp_niu_niu_calc_cow.retmsg, 0, this.retmsg, 0, rsp_niu_niu_calc_cow.retmsg.length);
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

	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	/**
	 * Prints at indent 0 into an in-memory stream. Closing the PrintStream flushes it before the
	 * bytes are turned into a string using the platform default charset.
	 */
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
