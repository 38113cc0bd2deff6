/*
 * Pairs two integers with a nested RedMinePacketRobotList and encodes all three inside one
 * SEQUENCE, with the list appearing as a SEQUENCE OF within it. encode, decode and print each hand
 * the robots field to the list's matching method at its place in the field order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RedMinePacketRobotConf {

	public BigInteger isenable;
	public BigInteger type;
	public RedMinePacketRobotList robots;

	/**
	 * Creating an empty list here lets decode append into it straight away; the two integer fields
	 * stay null until they are set.
	 */
	public RedMinePacketRobotConf() {
		this.robots = new RedMinePacketRobotList();
	}

	public RedMinePacketRobotConf(final RedMinePacketRobotConf that) {
			this.isenable = that.isenable;
			this.type = that.type;
			// A new list object, but the RedMinePacketRobot elements inside it are the same
			// instances as in that.
			this.robots = new RedMinePacketRobotList(that.robots);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int mark = encoder.beginSequence();

		encoder.encodeInteger(this.isenable);
		encoder.encodeInteger(this.type);
		this.robots.encode(encoder);

		encoder.endSequence(mark);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int mark = decoder.beginSequence();

		this.isenable = decoder.decodeInteger();
		this.type = decoder.decodeInteger();
		// The list's decode appends, so decoding twice into one object adds the second set of
		// robots after the first instead of replacing them.
		this.robots.decode(decoder);

		decoder.endSequence(mark);
	}

	public void print(final PrintStream stream, final int indentLevel) {
		stream.println("{ -- SEQUENCE --");

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("isenable = ");
		stream.print(this.isenable.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("type = ");
		stream.print(this.type.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("robots = ");
		// The list prints its own braces and indents its elements by indentLevel + 4, so with
		// indentLevel 0 each robot block starts after 2 spaces inside the list.
		this.robots.print(stream, indentLevel + 2);
		stream.println();

		for (int i = 0; i < indentLevel; ++i) {
			stream.print(' ');
		}
		stream.print('}');
	}

	public void print(final PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		final java.io.ByteArrayOutputStream s = new ByteArrayOutputStream();
		final PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}
}
