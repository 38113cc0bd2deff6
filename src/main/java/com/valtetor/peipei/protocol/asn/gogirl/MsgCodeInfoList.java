/*
 * Keeps an ordered list of MsgCodeInfo records on top of a raw Vector and converts the whole list
 * to and from an ASN sequence-of. Each element encodes or decodes itself in turn, and print nests
 * each element's text form inside the list's braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.util.Vector;

public class MsgCodeInfoList extends Vector {

	public MsgCodeInfoList() {
	}

	/**
	 * Adds the same MsgCodeInfo objects that rhs holds, not copies, so an edit to an element shows
	 * through both lists.
	 */
	public MsgCodeInfoList(MsgCodeInfoList rhs) {
		MsgCodeInfo elem;
		for (java.util.Enumeration e = rhs.elements(); e.hasMoreElements();) {
			elem = (MsgCodeInfo) e.nextElement();
			addElement(elem);
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		MsgCodeInfo elem;
		int len = encoder.beginSequenceOf();
		for (java.util.Enumeration e = elements(); e.hasMoreElements();) {
			elem = (MsgCodeInfo) e.nextElement();
			elem.encode(encoder);
		}
		encoder.endSequence(len);
	}

	/**
	 * Elements are appended after any already in the list. Reading stops when endSequence reports
	 * the end of the sequence opened above, so an empty sequence adds nothing.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		MsgCodeInfo elem;
		int len = decoder.beginSequenceOf();
		while (!decoder.endSequence(len)) {
			elem = new MsgCodeInfo();
			elem.decode(decoder);
			addElement(elem);
		}
	}

	/**
	 * Elements are separated by ",\n" and a single newline follows the last one. An empty list
	 * prints "{ -- SEQUENCE OF --", a newline, indent spaces and "}".
	 */
	public void print(java.io.PrintStream ps, int indent) {
		boolean first = true;
		int i;
		MsgCodeInfo elem;
		ps.println("{ -- SEQUENCE OF --");
		for (java.util.Enumeration e = elements(); e.hasMoreElements(); first = false) {
			if (!first)
				ps.println(',');
			for (i = 0; i < indent + 2; i++)
				ps.print(' ');
			elem = (MsgCodeInfo) e.nextElement();
			elem.print(ps, indent + 2);
			if (!e.hasMoreElements())
				ps.println();
		}

		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		java.io.ByteArrayOutputStream ostrm = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(ostrm);
		print(ps);
		ps.close();
		return ostrm.toString();
	}

}
