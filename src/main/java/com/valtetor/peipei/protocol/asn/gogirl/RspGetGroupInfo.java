/*
 * Pairs a result code and message bytes with one nested group record, all coded as a single ASN
 * sequence. encode and decode visit the three fields in the same order and must stay in step.
 * decode fills the group object that the constructor made instead of allocating one, and print
 * renders the object as indented text for toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGroupInfo {
	public BigInteger retcode;
	public byte[] retmsg;
	public GroupInfo groupinfo;

	public RspGetGroupInfo() {
		// Must be non-null before decode, which calls decode on this object.
		groupinfo = new GroupInfo();
	}

	public RspGetGroupInfo(RspGetGroupInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// The message bytes get a fresh array and the group record is rebuilt from the source. A
		// null retmsg in the source throws NullPointerException.
		this.groupinfo = new GroupInfo(that.groupinfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		this.groupinfo.encode(encoder);
		encoder.endSequence(listIndex);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.groupinfo.decode(decoder);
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
		outStream.print("groupinfo = ");
		this.groupinfo.print(outStream, indent + 2);
		// groupinfo is the last field, so no comma follows it before the closing brace.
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
