/*
 * Wraps a reply of return code, byte-string message and a nested RedPacketBetCreateInfo, and
 * converts it to and from one ASN SEQUENCE. The nested object encodes and decodes its own fields
 * between retmsg and the sequence end. encode and decode share one field order, and print and
 * toString produce an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketBet {
	public byte[] retmsg;
	public RedPacketBetCreateInfo redPacketBetCreateInfo;
	public BigInteger retcode;

	public RspCreateRedPacketBet() {
		// decode writes into redPacketBetCreateInfo without allocating it, so the constructor must
		// create it first.
		redPacketBetCreateInfo = new RedPacketBetCreateInfo();
	}

	/**
	 * retmsg is copied into a fresh array, and the nested value is copied through its own copy
	 * constructor. A null retmsg or nested field in the source throws NullPointerException.
	 */
	public RspCreateRedPacketBet(RspCreateRedPacketBet source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.redPacketBetCreateInfo = new RedPacketBetCreateInfo(
				source.redPacketBetCreateInfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The pos from beginSequence must reach the matching endSequence.
		int pos = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		redPacketBetCreateInfo.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		// Fills the object made in the constructor, in the same order as encode.
		redPacketBetCreateInfo.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// retcode must be non-null, or this throws NullPointerException.
		out.print(retcode.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("redPacketBetCreateInfo = ");
		// Passing indentLevel + 2 puts the nested fields two spaces deeper than this object's
		// fields, for example at column 4 when indentLevel is 0.
		redPacketBetCreateInfo.print(out, indentLevel + 2);
		// The nested print ends at its brace, so this newline finishes the line.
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
		// Closing flushes the stream so bo holds the full dump before it is read.
		ps.close();
		return bo.toString();
	}
}
