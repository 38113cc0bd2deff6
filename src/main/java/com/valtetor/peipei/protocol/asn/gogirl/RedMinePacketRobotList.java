/*
 * A growable list of RedMinePacketRobot records, written as an ASN.1 SEQUENCE OF by encoding each
 * element in turn. It is read back by decoding elements until the decoder signals the end of the
 * sequence. print shows the elements as comma-separated nested blocks between the list's own
 * braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RedMinePacketRobotList extends Vector {
	public RedMinePacketRobotList() {
    }

	/**
	 * Shallow copy: elements are shared, not duplicated, so changing a robot's fields through one
	 * list changes it in both.
	 */
	public RedMinePacketRobotList(final RedMinePacketRobotList that) {
		final Enumeration e = that.elements();
		while (e.hasMoreElements()) {
			this.addElement((RedMinePacketRobot)e.nextElement());
		}

	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int mark = encoder.beginSequenceOf();
		final Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			((RedMinePacketRobot)e.nextElement()).encode(encoder);
		}
		encoder.endSequence(mark);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int mark = decoder.beginSequenceOf();
		// Because the end is tested before decoding, an empty SEQUENCE OF leaves the list
		// unchanged; existing elements are kept and new ones go after them.
		while (!decoder.endSequence(mark)) {
			final RedMinePacketRobot elem = new RedMinePacketRobot();
			elem.decode(decoder);
			this.addElement(elem);
		}
	}

	/**
	 * Each element after the first is preceded by ",\n" and the last is followed by a newline. An
	 * empty list prints only the header line and the closing brace.
	 */
	public void print(final PrintStream stream, final int indentLevel) {
		stream.println("{ -- SEQUENCE OF --");

		final Enumeration e = this.elements();
		boolean first = true;
		while (e.hasMoreElements()) {
			if (!first) {
				stream.println(',');
			} else {
				first = false;
			}

			for (int i = 0; i < indentLevel + 2; ++i) {
				stream.print(' ');
			}
			((RedMinePacketRobot)e.nextElement())
					.print(stream, indentLevel + 2);
			if (!e.hasMoreElements()) {
				stream.println();
			}
		}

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
