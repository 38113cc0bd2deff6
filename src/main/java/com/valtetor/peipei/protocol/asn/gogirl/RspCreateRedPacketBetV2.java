/*
 * Holds a reply of return code, byte-string message and a nested BroadcastInfo, and moves it to
 * and from an ASN SEQUENCE. encode writes retcode, retmsg, then lets BroadcastInfo encode itself.
 * decode reads back in the same order into the objects it already holds. print gives an indented
 * dump that toString collects into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketBetV2 {
	public byte[] retmsg;
	public BroadcastInfo broadcastInfo;
	public BigInteger retcode;

	public RspCreateRedPacketBetV2() {
		// decode calls broadcastInfo.decode directly, so the object must already exist.
		broadcastInfo = new BroadcastInfo();
	}

	/**
	 * The byte array is duplicated so that edits to either copy stay separate, and the nested
	 * value uses its own copy constructor. A null field in the source throws NullPointerException.
	 */
	public RspCreateRedPacketBetV2(RspCreateRedPacketBetV2 source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.broadcastInfo = new BroadcastInfo(source.broadcastInfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// beginSequence returns the position that endSequence needs to close this SEQUENCE.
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
		// Reuses the pre-built object, reading right after retmsg.
		broadcastInfo.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// Throws NullPointerException if retcode was never set.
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
		// The nested dump uses indentLevel + 2, so at level 0 its fields start at column 4 and its
		// brace at column 2.
		broadcastInfo.print(out, indentLevel + 2);
		// Finishes the nested value's line after its brace.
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
		ps.close();
		// Decodes the buffered bytes with the platform default charset.
		return bo.toString();
	}
}
