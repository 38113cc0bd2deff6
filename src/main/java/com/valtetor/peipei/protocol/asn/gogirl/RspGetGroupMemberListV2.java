/*
 * Carries a paged member-list response as one ASN sequence whose nested list is the V2 type:
 * result code, message bytes, maxmembernum, total, memberlist and isend. encode and decode share
 * that exact field order, and the list codes itself between total and isend, so the two methods
 * must change together. The constructors create the list, and decode refills it in place. print
 * and toString give an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGroupMemberListV2 {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger maxmembernum;
	public BigInteger total;
	public GroupMemberInfoListV2 memberlist;
	public BigInteger isend;

	public RspGetGroupMemberListV2() {
		memberlist = new GroupMemberInfoListV2();
	}

	/**
	 * retmsg is copied into a new array, and the list is rebuilt through its own copy constructor.
	 * The BigInteger fields are shared, which is harmless because BigInteger is immutable. A null
	 * retmsg in the source throws NullPointerException.
	 */
	public RspGetGroupMemberListV2(RspGetGroupMemberListV2 that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.maxmembernum = that.maxmembernum;
		this.total = that.total;
		this.memberlist = new GroupMemberInfoListV2(that.memberlist);
		this.isend = that.isend;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.maxmembernum);
		encoder.encodeInteger(this.total);
		this.memberlist.encode(encoder);
		encoder.encodeInteger(this.isend);
		encoder.endSequence(listIndex);
	}

	/**
	 * Reads fields in the order encode writes them. If a field is added to one method but not the
	 * other, every field after it is misread.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.maxmembernum = decoder.decodeInteger();
		this.total = decoder.decodeInteger();
		this.memberlist.decode(decoder);
		this.isend = decoder.decodeInteger();
		decoder.endSequence(listIndex);
	}

	/**
	 * Each field goes on its own line at indent + 2 spaces with a trailing comma, except isend,
	 * which ends with a bare newline. A null BigInteger field throws NullPointerException at
	 * toString.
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
		outStream.print("maxmembernum = ");
		outStream.print(this.maxmembernum.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("total = ");
		outStream.print(this.total.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("memberlist = ");
		// Passing indent + 2 indents the list's contents one level past this object's fields; with
		// indent 0, the list is printed with indent 2.
		this.memberlist.print(outStream, indent + 2);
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

	/**
	 * Starts the dump at indent 0, so the opening brace begins the output and the closing brace
	 * ends it in column zero.
	 */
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
