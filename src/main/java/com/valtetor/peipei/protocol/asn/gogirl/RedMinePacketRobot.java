/*
 * Holds seven arbitrary-size integers as one ASN.1 SEQUENCE record. encode and decode walk the
 * integers in the same fixed order, which is what keeps the two methods compatible. print and
 * toString render the record as an indented text block. RedMinePacketRobotList encodes, decodes
 * and prints a series of these records.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RedMinePacketRobot {

	/**
	 * Every field starts null, and print calls toString on each one, so all seven must be set
	 * before printing.
	 */
	public BigInteger uid;
	public BigInteger unpackmine;
	public BigInteger postmine0;
	public BigInteger postmine1;
	public BigInteger postmine2;
	public BigInteger postmine3;
	public BigInteger postmine4;

	public RedMinePacketRobot() {
	}

	/**
	 * Only references are copied, which is enough here because BigInteger is immutable;
	 * reassigning a field on either object later does not affect the other.
	 */
	public RedMinePacketRobot(final RedMinePacketRobot that) {
		this.uid = that.uid;
		this.unpackmine = that.unpackmine;
		this.postmine0 = that.postmine0;
		this.postmine1 = that.postmine1;
		this.postmine2 = that.postmine2;
		this.postmine3 = that.postmine3;
		this.postmine4 = that.postmine4;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// Passing the mark to endSequence closes this SEQUENCE around exactly the seven integers
		// written between the two calls.
		final int mark = encoder.beginSequence();

		// uid comes first, then unpackmine, then postmine0 through postmine4; decode relies on
		// this exact order.
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.unpackmine);
		encoder.encodeInteger(this.postmine0);
		encoder.encodeInteger(this.postmine1);
		encoder.encodeInteger(this.postmine2);
		encoder.encodeInteger(this.postmine3);
		encoder.encodeInteger(this.postmine4);

		encoder.endSequence(mark);
	}

	/**
	 * Reads the seven integers in encode order. The endSequence result is not checked.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int mark = decoder.beginSequence();

		this.uid = decoder.decodeInteger();
		this.unpackmine = decoder.decodeInteger();
		this.postmine0 = decoder.decodeInteger();
		this.postmine1 = decoder.decodeInteger();
		this.postmine2 = decoder.decodeInteger();
		this.postmine3 = decoder.decodeInteger();
		this.postmine4 = decoder.decodeInteger();

		decoder.endSequence(mark);
	}

	/**
	 * As a list element this is called with indentLevel 2, so the field lines get 4 spaces and the
	 * closing brace gets 2, and the brace ends without a newline so the list can add a comma.
	 */
	public void print(final PrintStream stream, final int indentLevel) {
		stream.println("{ -- SEQUENCE --");

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("uid = ");
		stream.print(this.uid.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("unpackmine = ");
		stream.print(this.unpackmine.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("postmine0 = ");
		stream.print(this.postmine0.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("postmine1 = ");
		stream.print(this.postmine1.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("postmine2 = ");
		stream.print(this.postmine2.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("postmine3 = ");
		stream.print(this.postmine3.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("postmine4 = ");
		stream.print(this.postmine4.toString());
		// Only the last field skips the trailing comma.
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
		// The block is printed into memory and decoded with the default charset; close flushes it
		// before the bytes are read.
		final java.io.ByteArrayOutputStream s = new ByteArrayOutputStream();
		final PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}
}
