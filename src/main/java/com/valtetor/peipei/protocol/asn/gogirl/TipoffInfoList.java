/*
 * A Vector of TipoffInfo elements, encoded and decoded as an ASN.1 SEQUENCE OF by delegating each
 * element to its own encode and decode, and printed as a bracketed, comma-separated block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TipoffInfoList extends Vector {

	public TipoffInfoList() {
	}

	/**
	 * Shallow copy: the new list holds the same TipoffInfo objects as init, so a change to an
	 * element through one list shows in the other.
	 */
	public TipoffInfoList(TipoffInfoList init) {
		Enumeration it = init.elements();
		while (it.hasMoreElements()) {
			addElement((TipoffInfo) it.nextElement());
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int len;
		len = encoder.beginSequenceOf();
		// Elements are cast to TipoffInfo, so any other object put into this raw Vector makes
		// encoding throw ClassCastException.
		for (Enumeration it = elements(); it.hasMoreElements();) {
			((TipoffInfo) it.nextElement()).encode(encoder);
		}
		encoder.endSequence(len);
	}

	/**
	 * Appends to what the list already holds, decoding one element per pass until endSequence(len)
	 * reports the sequence consumed. An empty SEQUENCE OF adds nothing.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int len;
		len = decoder.beginSequenceOf();
		while (!decoder.endSequence(len)) {
			TipoffInfo item = new TipoffInfo();
			item.decode(decoder);
			addElement(item);
		}
	}

	/**
	 * For two elements at indentLevel 0, the output is: the header line, two spaces and the first
	 * element, a comma and newline, two spaces and the second element, a newline, then the brace
	 * at column 0. An empty list prints only the header and the brace.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE OF --");
		boolean first = true;
		for (Enumeration it = elements(); it.hasMoreElements();) {
			if (!first) {
				out.println(',');
			}
			else {
				first = false;
			}
			for (i = 0; i < indentLevel + 2; i++) {
				out.print(' ');
			}
			((TipoffInfo) it.nextElement()).print(out, indentLevel + 2);
			if (!it.hasMoreElements()) {
				out.println();
			}
		}
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
