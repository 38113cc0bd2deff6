/*
 * Holds an ordered list of NumChangeLogInfo records as a raw Vector and converts it to and from an
 * ASN sequence-of. Each element encodes and decodes itself in turn. print and toString render the
 * elements as a comma-separated indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class NumChangeLogInfoList extends java.util.Vector {

	public NumChangeLogInfoList() {
	}

	/**
	 * Adds the same NumChangeLogInfo objects that rhs holds, so both lists share their elements.
	 * Any element of another type throws ClassCastException.
	 */
	public NumChangeLogInfoList(NumChangeLogInfoList rhs) {
		java.util.Enumeration enumeration = rhs.elements();

		while (enumeration.hasMoreElements()) {
			NumChangeLogInfo obj = (NumChangeLogInfo) enumeration
					.nextElement();
			addElement(obj);
		}
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int stag = _enc.beginSequenceOf();
		java.util.Enumeration enumeration = elements();
		while (enumeration.hasMoreElements()) {
			((NumChangeLogInfo) enumeration.nextElement()).encode(_enc);
		}
		_enc.endSequence(stag);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int stag = _dec.beginSequenceOf();
		// Decodes one more element each time endSequence reports that the sequence is still open.
		// Elements are appended to whatever the list already holds, and an empty sequence adds
		// nothing.
		while (!_dec.endSequence(stag)) {
			NumChangeLogInfo obj = new NumChangeLogInfo();
			obj.decode(_dec);
			addElement(obj);
		}
	}

	public void print(PrintStream _ps, int indentLevel) {
		boolean first = true;
		int i;
		_ps.println("{ -- SEQUENCE OF --");
		java.util.Enumeration enumeration = elements();
		while (enumeration.hasMoreElements()) {
			// Elements are joined by ",\n", and a newline follows only the last one. With two
			// elements at indentLevel 0 the output is the header, then "  " plus the first
			// element, a comma and newline, then "  " plus the second element, a newline and "}".
			// An empty list prints just the header line and "}".
			if (!first)
				_ps.println(',');
			for (i = 0; i < indentLevel + 2; ++i) {
				_ps.print(' ');
			}
			((NumChangeLogInfo) enumeration.nextElement()).print(_ps,
					indentLevel + 2);
			if (!enumeration.hasMoreElements()) {
				_ps.println();
			}
			first = false;
		}

		for (i = 0; i < indentLevel; ++i) {
			_ps.print(' ');
		}
		_ps.print('}');
	}

	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	}

	public String toString() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream _ps = new PrintStream(buffer);

		print(_ps);

		_ps.close();
		return buffer.toString();
	}

}
