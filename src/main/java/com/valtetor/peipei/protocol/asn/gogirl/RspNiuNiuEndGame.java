/*
 * Wraps a response of a return code and a byte-string message and moves it to and from an ASN
 * sequence, with the integer written and read before the octet string. decode overwrites both
 * fields with what it reads. print shows them with indentation, and toString returns that dump as
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuEndGame {

	public RspNiuNiuEndGame() {
	}

	/**
	 * Gives the copy its own retmsg array but shares retcode, which is safe because BigInteger
	 * never changes. If the source's retmsg is null, NullPointerException is thrown here.
	 */
	public RspNiuNiuEndGame(RspNiuNiuEndGame rsp_niu_niu_end_game) {
		retcode = rsp_niu_niu_end_game.retcode;
		retmsg = new byte[rsp_niu_niu_end_game.retmsg.length];
		System.arraycopy(
			rsp_niu_niu_end_game.retmsg, 0, this.retmsg, 0, rsp_niu_niu_end_game.retmsg.length);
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
		// The last field ends with a bare line break instead of a comma. The closing brace is then
		// indented by i, not by i + 2.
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
