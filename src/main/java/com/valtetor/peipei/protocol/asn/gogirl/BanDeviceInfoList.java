/*
 * Holds BanDeviceInfo entries in a raw Vector and writes or reads them as an ASN SEQUENCE OF,
 * handing each element to its own encode, decode or print. encode and decode bracket the elements
 * with a begin call whose returned position is passed back to endSequence, and print lays out each
 * element two spaces deeper than the list; toString captures that same text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BanDeviceInfoList  extends Vector {
	public BanDeviceInfoList() {
		super();
	}

	/**
	 * Shallow copy: the new list holds the same BanDeviceInfo objects as oc, so changing an
	 * element through one list shows through the other; any element of oc that is not a
	 * BanDeviceInfo raises ClassCastException here.
	 */
	public BanDeviceInfoList(BanDeviceInfoList oc) {
		super();
		for (Enumeration e = oc.elements(); e.hasMoreElements();)
			this.addElement((BanDeviceInfo) e.nextElement());
	}

	public void encode(AsnEncoder encoder) throws AsnException {
		int listlenpos = encoder.beginSequenceOf();
		for (Enumeration _enum = this.elements(); _enum.hasMoreElements();)
			((BanDeviceInfo) _enum.nextElement()).encode(encoder);
		encoder.endSequence(listlenpos);
	}

	public void decode(AsnDecoder decoder) throws AsnException {
		BanDeviceInfo value;
		int listlenpos = decoder.beginSequenceOf();
		// Reads elements until the length from beginSequenceOf is used up. Entries are appended,
		// so decoding into a non-empty list keeps the old ones.
		for (; !decoder.endSequence(listlenpos);) {
			value = new BanDeviceInfo();
			value.decode(decoder);
			addElement(value);
		}
	}

	public void print(PrintStream ps, int indent) {
		int i;
		ps.println("{ -- SEQUENCE OF --");

		boolean first = true;
		for (Enumeration _enum = this.elements(); _enum.hasMoreElements();) {
			if (!first)
				ps.println(',');
			for (i = 0; i < indent + 2; i++)
				ps.print(' ');
			((BanDeviceInfo) _enum.nextElement()).print(ps, indent + 2);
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
