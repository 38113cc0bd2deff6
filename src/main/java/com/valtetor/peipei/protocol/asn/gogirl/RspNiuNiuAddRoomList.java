/*
 * Holds a response made of an IdList, a return code and a byte-string message, and moves it to and
 * from an ASN sequence. The nested IdList is written first through its own encode, then retcode,
 * then retmsg, and decode follows the same order into the existing IdList. print dumps the three
 * fields with indentation, passing a deeper indent to the nested list, and toString returns that
 * dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuAddRoomList {

	public RspNiuNiuAddRoomList() {
	}

	/**
	 * Builds ids through IdList's copy constructor, shares the immutable retcode, and copies
	 * retmsg into a fresh array. The source's retmsg must be non-null.
	 */
	public RspNiuNiuAddRoomList(RspNiuNiuAddRoomList rsp_niu_niu_add_room_list) {
		ids = new IdList(rsp_niu_niu_add_room_list.ids);
		retcode = rsp_niu_niu_add_room_list.retcode;
		retmsg = new byte[rsp_niu_niu_add_room_list.retmsg.length];
		System.arraycopy(
			rsp_niu_niu_add_room_list.retmsg, 0, this.retmsg, 0, rsp_niu_niu_add_room_list.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int mark = asnencoder.beginSequence();
		ids.encode(asnencoder);
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(mark);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int mark = asndecoder.beginSequence();
		// Fills the IdList created by the field initializer, so ids must not have been set to null
		// before decode.
		ids.decode(asndecoder);
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(mark);
	}

	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("ids = ");
		// Passes i + 2 so the nested list is printed one level deeper than this sequence's own
		// fields.
		ids.print(printstream, i + 2);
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

	public IdList ids = new IdList();

	public BigInteger retcode;

	public byte retmsg[];
}
