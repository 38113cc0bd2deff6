/*
 * Represents a response of a return code and a byte-string message and converts it to and from an
 * ASN sequence. encode writes retcode then retmsg, and decode reads them in that order, so the two
 * methods must be edited together. The print methods and toString produce an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuDecideBanker {

	public RspNiuNiuDecideBanker() {
	}

	public RspNiuNiuDecideBanker(RspNiuNiuDecideBanker rsp_niu_niu_decide_banker) {
		retcode = rsp_niu_niu_decide_banker.retcode;
		// Gives the copy its own retmsg array of the same length, so changing one object's message
		// bytes leaves the other intact. A null source message throws NullPointerException.
		retmsg = new byte[rsp_niu_niu_decide_banker.retmsg.length];
		System.arraycopy(
			rsp_niu_niu_decide_banker.retmsg, 0, this.retmsg, 0, rsp_niu_niu_decide_banker.retmsg.length);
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
		// Replaces retmsg with the array returned by decodeOctetString rather than writing into
		// the previous array, so no earlier copy of that array is touched.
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
