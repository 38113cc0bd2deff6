/*
 * Keeps BatchTopicCounterInfo entries in a raw Vector and converts them to and from an ASN
 * SEQUENCE OF, with every element doing its own encoding, decoding and printing. The position
 * returned by each begin call must be handed to the matching endSequence, and the text form nests
 * elements two spaces inside the list's braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BatchTopicCounterInfoList  extends Vector {
	public BatchTopicCounterInfoList() {
		super();
	}

	/**
	 * Copies references only, so both lists share the same BatchTopicCounterInfo objects
	 * afterwards.
	 */
	public BatchTopicCounterInfoList(BatchTopicCounterInfoList oc) {
		super();
		for (Enumeration e = oc.elements(); e.hasMoreElements();)
			this.addElement((BatchTopicCounterInfo) e.nextElement());
	}

	public void encode(AsnEncoder encoder) throws AsnException {
		int listlenpos = encoder.beginSequenceOf();
		for (Enumeration _enum = this.elements(); _enum.hasMoreElements();)
			((BatchTopicCounterInfo) _enum.nextElement()).encode(encoder);
		encoder.endSequence(listlenpos);
	}

	public void decode(AsnDecoder decoder) throws AsnException {
		BatchTopicCounterInfo value;
		int listlenpos = decoder.beginSequenceOf();
		// Decodes until the length read by beginSequenceOf is consumed. Elements are appended to
		// whatever the list already holds.
		for (; !decoder.endSequence(listlenpos);) {
			value = new BatchTopicCounterInfo();
			value.decode(decoder);
			addElement(value);
		}
	}

	public void print(PrintStream ps, int indent) {
		int i;
		ps.println("{ -- SEQUENCE OF --");

		boolean first = true;
		for (Enumeration _enum = this.elements(); _enum.hasMoreElements();) {
			// A comma ends the previous element's line, so two elements a and b at indent 0 print
			// as the header line, then '  a,', then '  b', then '}' with no trailing newline; an
			// empty list prints only the header and '}'.
			if (!first)
				ps.println(',');
			for (i = 0; i < indent + 2; i++)
				ps.print(' ');
			((BatchTopicCounterInfo) _enum.nextElement()).print(ps, indent + 2);
			if (!_enum.hasMoreElements()) {
				ps.println();
				first = false;
			} else
				first = false;
		}
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
