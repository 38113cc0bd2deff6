/*
 * Holds an ordered list of DynamicsInfo records and moves it to and from ASN.1 as a SEQUENCE OF.
 * Each element encodes and decodes itself in list order. print and toString nest each element's
 * text inside the list's braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A Vector of DynamicsInfo, encoded as an ASN.1 SEQUENCE OF.
 */
public class DynamicsInfoList extends Vector<DynamicsInfo> {
    // default constructor
	public DynamicsInfoList() {
		super();
	}

	// shallow copy: the elements are shared with the source list
	public DynamicsInfoList(DynamicsInfoList that) {
		for (Enumeration _enum = that.elements(); _enum.hasMoreElements(); ) {
			this.addElement((DynamicsInfo) _enum.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int seq_of_start_pos = enc.beginSequenceOf();

		for (Enumeration _enum = this.elements(); _enum.hasMoreElements(); ) {
			((DynamicsInfo) _enum.nextElement()).encode(enc);
		}

		enc.endSequence(seq_of_start_pos);
	}

	/**
	 * Reads elements until endSequence reports the end position has been reached. An empty
	 * SEQUENCE OF adds nothing, and new elements are appended after any already in the list.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int seq_of_end_pos = dec.beginSequenceOf();

		while (!dec.endSequence(seq_of_end_pos)) {
			DynamicsInfo _elem = new DynamicsInfo();
			_elem.decode(dec);
			this.addElement(_elem);
		}
	}

	public void print(PrintStream out, int lvl) {
		int elem_num = 0;

		out.println("{ -- SEQUENCE OF --");

		for (Enumeration _enum = this.elements(); _enum.hasMoreElements(); ) {
			// Prints a comma before every element except the first. Only whether the counter is
			// zero matters; with two elements at lvl 0 the output is the header, "  {...},", "
			// {...}" and "}".
			if (elem_num++ > 0) out.println(',');

			for (int i = 0; i < lvl + 2; i++) out.print(' ');
			((DynamicsInfo) _enum.nextElement()).print(out, lvl + 2);
			elem_num++;

			if (!_enum.hasMoreElements()) {
				out.println();
			}
		}

		for (int i = 0; i < lvl; i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(out);
		print(pout);
		pout.close();
		return out.toString();
	}
}
