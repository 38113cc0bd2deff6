/*
 * Wraps a result code, message bytes, a total, a nested grade list and an isend integer into one
 * ASN sequence. encode and decode handle the five fields in one order, with the nested list coding
 * itself between total and isend, so both methods must change together. The list object is built
 * by the constructors and reused by decode, and print and toString give an indented text view of
 * the whole.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGradeListInfo {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	public GGGradeInfoList gradelist;
	public BigInteger isend;

	public RspGetGradeListInfo() {
		gradelist = new GGGradeInfoList();
	}

	/**
	 * retmsg is copied into a new array, while the BigInteger fields are shared because BigInteger
	 * never changes. The list is rebuilt through its own copy constructor.
	 */
	public RspGetGradeListInfo(RspGetGradeListInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.gradelist = new GGGradeInfoList(that.gradelist);
		this.isend = that.isend;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.total);
		this.gradelist.encode(encoder);
		encoder.encodeInteger(this.isend);
		encoder.endSequence(listIndex);
	}

	/**
	 * The nested list reads its elements from the same decoder stream, so here it must come after
	 * total and before isend, just as in encode.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.total = decoder.decodeInteger();
		this.gradelist.decode(decoder);
		this.isend = decoder.decodeInteger();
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
		outStream.print("gradelist = ");
		// Passing indent + 2 lines up the nested list's contents under this object's fields. The
		// comma is printed after the list returns because isend still follows.
		this.gradelist.print(outStream, indent + 2);
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("isend = ");
		outStream.print(this.isend.toString());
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
