/*
 * A growable list of TagNumInfo records that encodes as an ASN.1 SEQUENCE OF and serves as the
 * nested list inside TagNumInfoData. Each operation loops over the elements in order and delegates
 * to the element's own encode, decode or print. Elements are cast from Object, so any
 * non-TagNumInfo element makes encode and print throw ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TagNumInfoList extends Vector {

	public void encode(AsnEncoder encoder) throws AsnCodecException {

		int fence = encoder.beginSequenceOf();

		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((TagNumInfo) e.nextElement()).encode(encoder);
		}
		encoder.endSequence(fence);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		TagNumInfoList v = this;
		// The loop relies on endSequence returning false while elements remain inside the fence
		// and true once they are used up, so zero encoded elements leave the list unchanged.
		int fence = decoder.beginSequenceOf();
		// read elements until the end of the SEQUENCE OF is reached
		while (!decoder.endSequence(fence)) {
			TagNumInfo e = new TagNumInfo();
			e.decode(decoder);
			v.addElement(e);
		}
	}

	public void print(PrintStream out, int indentLevel) {

		int i;

		out.println("{ -- SEQUENCE OF --");

		Enumeration e = elements();
		boolean first = true;
		// A comma ends the line of every element but the last, which gets a plain newline. With no
		// elements, only the header line and the closing brace are written.
		while (e.hasMoreElements()) {
			if (!first) {
				out.println(',');
			} else {
				first = false;
			}

			for (i = 0; i < indentLevel + 2; i++) {
				out.print(' ');
			}

			((TagNumInfo) e.nextElement()).print(out, indentLevel + 2);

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

	public TagNumInfoList() {
	}

	/**
	 * Shares element references with original; only the list container is new.
	 */
	public TagNumInfoList(TagNumInfoList original) {
		Enumeration enum_ = original.elements();
		while (enum_.hasMoreElements()) {
			this.addElement((TagNumInfo) enum_.nextElement());
		}
	}
}
