/*
 * Holds a reply with a return code, a byte-string message and a nested BroadcastInfo, and
 * serializes it as one ASN SEQUENCE. encode writes the fields in the order retcode, retmsg,
 * broadcast, and decode reads them in that order into objects it already holds. print writes an
 * indented dump, and toString returns it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketMineSweepV3 {
	public byte[] retmsg;
	public BroadcastInfo broadcast;
	public BigInteger retcode;

	public RspCreateRedPacketMineSweepV3() {
		// Created up front because decode calls broadcast.decode and never allocates it.
		broadcast = new BroadcastInfo();
	}

	/**
	 * Duplicates the message bytes into a new array and copies broadcast through its own
	 * constructor. A null retmsg or broadcast in the source throws NullPointerException.
	 */
	public RspCreateRedPacketMineSweepV3(RspCreateRedPacketMineSweepV3 source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.broadcast = new BroadcastInfo(source.broadcast);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The pos from beginSequence closes this SEQUENCE in endSequence.
		int pos = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		broadcast.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		// Reads into the pre-built broadcast, right after retmsg.
		broadcast.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// Throws NullPointerException when retcode is unset.
		out.print(retcode.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("broadcast = ");
		// The nested print starts at indentLevel + 2, so at level 0 its fields sit at column 4 and
		// its brace at column 2.
		broadcast.print(out, indentLevel + 2);
		// Ends the line after the nested brace.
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
		// Bytes are turned into text with the platform default charset.
		return bo.toString();
	}
}
