/*
 * A growable list of RechargeRatioInfo records, encoded as an ASN.1 SEQUENCE OF in which each
 * element writes itself with its own encode. decode builds elements one by one until the decoder
 * reports the end of the sequence. print nests each element's block inside the list's own braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RechargeRatioInfoList extends Vector {
	public RechargeRatioInfoList() {
    }

	/**
	 * The copy is shallow: both lists hold the same RechargeRatioInfo objects, so editing an
	 * element through one list shows in the other.
	 */
	public RechargeRatioInfoList(final RechargeRatioInfoList that) {
		final Enumeration e = that.elements();
		while (e.hasMoreElements()) {
			this.addElement((RechargeRatioInfo)e.nextElement());
		}

	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int mark = encoder.beginSequenceOf();
		final Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			((RechargeRatioInfo)e.nextElement()).encode(encoder);
		}
		encoder.endSequence(mark);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int mark = decoder.beginSequenceOf();
		// The end check runs before each element, so an empty SEQUENCE OF adds nothing. Decoded
		// elements are appended after any already in the list rather than replacing them.
		while (!decoder.endSequence(mark)) {
			final RechargeRatioInfo elem = new RechargeRatioInfo();
			elem.decode(decoder);
			this.addElement(elem);
		}
	}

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
			((RechargeRatioInfo)e.nextElement())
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
