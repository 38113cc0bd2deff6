/*
 * Carries a paged member-list response as one ASN sequence: result code, message bytes,
 * maxmembernum, total, a nested member list and isend. encode and decode handle these six fields
 * in one fixed order, and the nested list codes itself in the fifth position, so a change to
 * either method must be made in both. The list object comes from the constructors and decode fills
 * it in place. print produces an indented dump, which toString turns into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGroupMemberList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger maxmembernum;
	public BigInteger total;
	public GroupMemberInfoList memberlist;
	public BigInteger isend;

	public RspGetGroupMemberList() {
		memberlist = new GroupMemberInfoList();
	}

	/**
	 * Only retmsg gets a fresh array. The BigInteger fields are immutable and can be shared, and
	 * the member list is rebuilt through its own copy constructor. A null retmsg in the source
	 * throws NullPointerException.
	 */
	public RspGetGroupMemberList(RspGetGroupMemberList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.maxmembernum = that.maxmembernum;
		this.total = that.total;
		this.memberlist = new GroupMemberInfoList(that.memberlist);
		this.isend = that.isend;
	}

	/**
	 * The beginSequence index is handed back to endSequence so the encoder closes the sequence it
	 * opened. The nested list's elements are written inside that sequence.
	 */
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
	 * With indent 0, the field lines start with two spaces and the nested list is printed with
	 * indent 2. Every field is followed by a comma except isend, and the closing brace sits at
	 * column zero with no newline after it.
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
		// The comma after the list is printed only after the list's own closing text, because
		// isend still follows.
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

	public void print(PrintStream outStream) {
		this.print(outStream, 0);
	}

	/**
	 * Printing goes into a memory buffer, and closing the stream flushes it before the buffer is
	 * read as default-charset text.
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
