/*
 * Represents a reply of return code, byte-string message and a nested BroadcastInfo, converted to
 * and from one ASN SEQUENCE. encode writes retcode, then retmsg, then the nested value, and decode
 * must read them back in that same order. print builds an indented dump that toString returns as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketV2 {
	public byte[] retmsg;
	public BroadcastInfo broadcastInfo;
	public BigInteger retcode;

	public RspCreateRedPacketV2() {
		// decode fills broadcastInfo in place, so it has to be created here.
		broadcastInfo = new BroadcastInfo();
	}

	/**
	 * retmsg is copied into a fresh array, and broadcastInfo is copied through its copy
	 * constructor. A null retmsg or broadcastInfo in the source throws NullPointerException.
	 */
	public RspCreateRedPacketV2(RspCreateRedPacketV2 source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.broadcastInfo = new BroadcastInfo(source.broadcastInfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// beginSequence and endSequence are paired through pos.
		int pos = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		broadcastInfo.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		// Reuses the object from the constructor and reads after retmsg.
		broadcastInfo.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// retcode must be non-null, or this throws.
		out.print(retcode.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("broadcastInfo = ");
		// With indentLevel 0, broadcastInfo's fields print at column 4 and its brace at column 2.
		broadcastInfo.print(out, indentLevel + 2);
		// Finishes the line the nested print left open.
		out.println();

		for (i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		// Closing flushes every printed character into bo.
		ps.close();
		return bo.toString();
	}
}
