/*
 * Pairs a result code and message bytes with one nested GroupInfoV2 record as a single ASN
 * sequence. encode writes the fields as retcode, retmsg, then the record, and decode reads them in
 * that same order. The record is created once by the constructors and decoded in place. print and
 * toString render the object as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGroupInfoV2 {
	public BigInteger retcode;
	public byte[] retmsg;
	public GroupInfoV2 groupInfoV2;

	public RspGetGroupInfoV2() {
		// Created up front because decode fills this existing object and does not create one.
		groupInfoV2 = new GroupInfoV2();
	}

	public RspGetGroupInfoV2(RspGetGroupInfoV2 that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// retmsg is copied into a new array, so the two responses do not share message bytes; a
		// null retmsg in the source throws NullPointerException.
		this.groupInfoV2 = new GroupInfoV2(that.groupInfoV2);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		this.groupInfoV2.encode(encoder);
		encoder.endSequence(listIndex);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		// The nested record consumes its own fields from the same decoder stream before this
		// sequence is closed.
		this.groupInfoV2.decode(decoder);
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
		outStream.print("groupInfoV2 = ");
		this.groupInfoV2.print(outStream, indent + 2);
		// As the final field, the record is followed by a bare newline, and no comma is printed
		// before the closing brace.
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
		printer.close();
		return buffer.toString();
	}
}
