/*
 * Holds one response as a fixed-order ASN sequence: a result code, message bytes, a total and a
 * nested gift list. encode writes the fields in that order and decode reads them back in the same
 * order, so a change to one must be mirrored in the other. The gift list object is created by the
 * constructors and filled in place by decode. print writes an indented text dump, and toString
 * captures that dump into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGiftShowList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	public GiftInfoList giftlist;

	public RspGetGiftShowList() {
		// Must exist before decode runs, because decode fills this object instead of creating a
		// new one.
		giftlist = new GiftInfoList();
	}

	/**
	 * Copies the message into a new array so the two objects never share its bytes, while the
	 * BigInteger fields can be shared because BigInteger is immutable; a null retmsg in the source
	 * throws NullPointerException.
	 */
	public RspGetGiftShowList(RspGetGiftShowList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.giftlist = new GiftInfoList(that.giftlist);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.total);
		this.giftlist.encode(encoder);
		encoder.endSequence(listIndex);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.total = decoder.decodeInteger();
		this.giftlist.decode(decoder);
		decoder.endSequence(listIndex);
	}

	public void print(PrintStream outStream, int indent) {
		outStream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("retcode = ");
		outStream.print(this.retcode.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("retmsg = ");
		outStream.print(ByteArrayFormatter.format(this.retmsg));
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("total = ");
		outStream.print(this.total.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("giftlist = ");
		// Passing indent + 2 puts the list's own contents one level deeper than this object's
		// fields.
		this.giftlist.print(outStream, indent + 2);
		outStream.println();
		for (int i = 0; i < indent; ++i)
			outStream.print(' ');
		outStream.print('}');
	}

	public void print(PrintStream outStream) {
		this.print(outStream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream printer = new PrintStream(buffer);
		this.print(printer);
		// Closing the PrintStream flushes it, so every printed character is in the buffer before
		// it is read; the bytes are turned into text with the platform default charset.
		printer.close();
		return buffer.toString();
	}
}
