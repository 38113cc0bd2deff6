/*
 * Encodes and decodes a reply of return code, byte-string message and a nested BroadcastInfo as
 * one ASN SEQUENCE. The encode and decode field orders must match: retcode, retmsg, broadcast. The
 * nested object reads and writes its own part. print lays the fields out as indented text, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketMineSweepV2 {
	public byte[] retmsg;
	public BroadcastInfo broadcast;
	public BigInteger retcode;

	public RspCreateRedPacketMineSweepV2() {
		// broadcast must exist before decode runs, because decode calls into it rather than
		// assigning it.
		broadcast = new BroadcastInfo();
	}

	/**
	 * The message bytes are copied to a new array, and broadcast goes through its copy
	 * constructor. A null retmsg or broadcast in the source throws NullPointerException.
	 */
	public RspCreateRedPacketMineSweepV2(RspCreateRedPacketMineSweepV2 source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.broadcast = new BroadcastInfo(source.broadcast);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// pos ties this beginSequence to the endSequence below.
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
		// Fills the existing broadcast object, reading after retmsg.
		broadcast.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// retcode must be set, or this throws.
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
		// Nesting at indentLevel + 2 puts broadcast's fields two spaces deeper than this object's
		// fields, at column 4 when indentLevel is 0.
		broadcast.print(out, indentLevel + 2);
		// Completes the line left open after the nested brace.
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
		// Closing flushes the print stream into bo before the string is built.
		print(ps);
		ps.close();
		return bo.toString();
	}
}
