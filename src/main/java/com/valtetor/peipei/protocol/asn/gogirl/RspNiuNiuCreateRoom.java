/*
 * Holds a response made of an id, a return code and a byte-string message, and moves it to and
 * from an ASN sequence as two integers followed by an octet string. Since id and retcode are both
 * integers, decode assigns them purely by position. Swapping their order in encode or decode alone
 * would put each value in the other's field, with no type mismatch to expose the error. print and
 * toString render the three fields with indentation.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuCreateRoom {

	public RspNiuNiuCreateRoom() {
	}

	public RspNiuNiuCreateRoom(RspNiuNiuCreateRoom rsp_niu_niu_create_room) {
		// Shares both id and retcode, which is enough because BigInteger is immutable, and copies
		// retmsg into a new array. The source's retmsg must be non-null.
		id = rsp_niu_niu_create_room.id;
		retcode = rsp_niu_niu_create_room.retcode;
		retmsg = new byte[rsp_niu_niu_create_room.retmsg.length];
		System.arraycopy(rsp_niu_niu_create_room.retmsg, 0, this.retmsg, 0, rsp_niu_niu_create_room.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int mark = asnencoder.beginSequence();
		asnencoder.encodeInteger(id);
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(mark);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int mark = asndecoder.beginSequence();
		id = asndecoder.decodeInteger();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(mark);
	}

	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("id = ");
		// id must be set, or this call throws NullPointerException; it starts null like retcode.
		printstream.print(id.toString());
		printstream.println(',');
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

	public BigInteger id;

	public BigInteger retcode;

	public byte retmsg[];
}
