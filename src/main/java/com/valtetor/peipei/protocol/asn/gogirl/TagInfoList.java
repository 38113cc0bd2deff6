/*
 * A growable list of TagInfo records that encodes as an ASN.1 SEQUENCE OF by delegating to each
 * element's own encode, decode and print. Elements are stored as raw Objects and cast to TagInfo
 * when used, so any other element type makes encode and print throw ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TagInfoList extends Vector {

	public void encode(AsnEncoder encoder) throws AsnCodecException {

		int fence = encoder.beginSequenceOf();

		// Elements are written in list order, each as its own nested SEQUENCE.
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((TagInfo) e.nextElement()).encode(encoder);
		}
		encoder.endSequence(fence);
	}

	/**
	 * Appends decoded records to this list without clearing it, so decoding into a non-empty list
	 * keeps the old entries ahead of the new ones.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		TagInfoList v = this;
		int fence = decoder.beginSequenceOf();
		// read elements until the end of the SEQUENCE OF is reached
		while (!decoder.endSequence(fence)) {
			TagInfo e = new TagInfo();
			e.decode(decoder);
			v.addElement(e);
		}
	}

	public void print(PrintStream out, int indentLevel) {

		int i;

		out.println("{ -- SEQUENCE OF --");

		Enumeration e = elements();
		boolean first = true;
		// Elements are separated by a comma ending the line. For two elements at indent 0 the
		// output is the header line, then two spaces and the first record, a comma and newline,
		// two spaces and the second record, a newline, and finally the brace at column 0. An empty
		// list prints the header line followed directly by the brace.
		while (e.hasMoreElements()) {
			if (!first) {
				out.println(',');
			} else {
				first = false;
			}

			for (i = 0; i < indentLevel + 2; i++) {
				out.print(' ');
			}

			((TagInfo) e.nextElement()).print(out, indentLevel + 2);

			if (!e.hasMoreElements()) {
				out.println();
			}
		}

		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}

		out.print('}');
	}

	public void print(PrintStream out) {
		this.print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

	public TagInfoList() {
	}

	/**
	 * Copies references only: both lists then hold the same TagInfo objects, so a change to a
	 * record through one list shows in the other.
	 */
	public TagInfoList(TagInfoList original) {
		Enumeration enum_ = original.elements();
		while (enum_.hasMoreElements()) {
			this.addElement((TagInfo) enum_.nextElement());
		}
	}
}
