/*
 * Models a reply of return code, byte-string message and a nested BroadcastInfo named broadcast,
 * carried as one ASN SEQUENCE. encode and decode walk the fields in the fixed order retcode,
 * retmsg, broadcast, and BroadcastInfo handles its own content. print and toString render the same
 * fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketMineSweep {
	public byte[] retmsg;
	public BroadcastInfo broadcast;
	public BigInteger retcode;

	public RspCreateRedPacketMineSweep() {
		// Allocated here because decode fills broadcast in place and never creates it.
		broadcast = new BroadcastInfo();
	}

	/**
	 * retmsg gets its own array, and broadcast is copied through BroadcastInfo's copy constructor.
	 * A null retmsg or broadcast in the source throws NullPointerException.
	 */
	public RspCreateRedPacketMineSweep(RspCreateRedPacketMineSweep source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.broadcast = new BroadcastInfo(source.broadcast);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// Every field is written between beginSequence and the endSequence that receives its pos.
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
		// Decoded in place on the object from the constructor, continuing after retmsg.
		broadcast.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// A null retcode makes this call throw.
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
		// At indentLevel 0, broadcast's fields print at column 4 and its closing brace at column
		// 2, under the field names.
		broadcast.print(out, indentLevel + 2);
		// Ends the broadcast line, since the nested print leaves no newline.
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
		// Flushes and closes the stream so all output is in bo.
		print(ps);
		ps.close();
		return bo.toString();
	}
}
