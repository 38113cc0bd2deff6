/*
 * Holds a tag-list response as one ASN sequence: result code, message bytes, three integers
 * (maxtagnum, selectnum, isopendefinetag) and a nested tag list last. encode writes these six
 * fields and decode reads them in the same order, so the two methods must change together. The
 * constructors create the tag list, and decode fills it in place. print renders the object as
 * indented text, which toString captures into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGroupTagList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger maxtagnum;
	public BigInteger selectnum;
	public BigInteger isopendefinetag;
	public GroupTagInfoList groupTagInfoList;

	public RspGetGroupTagList() {
		// Required before decode, which decodes into this object instead of creating one.
		groupTagInfoList = new GroupTagInfoList();
	}

	/**
	 * Only retmsg gets a fresh array. The three BigInteger counters are immutable and can be
	 * shared, and the tag list is rebuilt through its own copy constructor. A null retmsg in the
	 * source throws NullPointerException.
	 */
	public RspGetGroupTagList(RspGetGroupTagList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.maxtagnum = that.maxtagnum;
		this.selectnum = that.selectnum;
		this.isopendefinetag = that.isopendefinetag;
		this.groupTagInfoList = new GroupTagInfoList(that.groupTagInfoList);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.maxtagnum);
		encoder.encodeInteger(this.selectnum);
		encoder.encodeInteger(this.isopendefinetag);
		this.groupTagInfoList.encode(encoder);
		encoder.endSequence(listIndex);
	}

	/**
	 * The tag list is read last, after the three integers, which matches encode; moving any field
	 * in only one method shifts every later read.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.maxtagnum = decoder.decodeInteger();
		this.selectnum = decoder.decodeInteger();
		this.isopendefinetag = decoder.decodeInteger();
		this.groupTagInfoList.decode(decoder);
		decoder.endSequence(listIndex);
	}

	/**
	 * With indent 0, the five scalar fields are printed at two spaces with trailing commas. The
	 * tag list is printed at indent 2 without a comma because it is last, and the closing brace
	 * ends the output with no newline.
	 */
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
		outStream.print("maxtagnum = ");
		outStream.print(this.maxtagnum.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("selectnum = ");
		outStream.print(this.selectnum.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("isopendefinetag = ");
		outStream.print(this.isopendefinetag.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("groupTagInfoList = ");
		// The nested list prints its own braces and contents at indent + 2, so its fields land one
		// level deeper than this object's fields.
		this.groupTagInfoList.print(outStream, indent + 2);
		outStream.println();
		for (int i = 0; i < indent; ++i)
			outStream.print(' ');
		outStream.print('}');
	}

	public void print(PrintStream outStream) {
		this.print(outStream, 0);
	}

	/**
	 * The buffer is read only after the PrintStream is closed and flushed; it is decoded with the
	 * platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream printer = new PrintStream(buffer);
		this.print(printer);
		printer.close();
		return buffer.toString();
	}
}
