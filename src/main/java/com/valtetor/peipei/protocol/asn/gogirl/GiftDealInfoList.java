/*
 * Holds an ordered list of GiftDealInfo records on a raw Vector and converts it to and from an
 * ASN.1 SEQUENCE OF. Each element is encoded and decoded by GiftDealInfo itself.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GiftDealInfoList extends Vector{
	
	/**
	 * Shallow copy: the new list holds the same GiftDealInfo objects as that, so a change made
	 * through one list shows in the other. A non-GiftDealInfo element fails the cast with
	 * ClassCastException.
	 */
	public GiftDealInfoList(GiftDealInfoList that) {
		Enumeration e = that.elements();
		while (e.hasMoreElements()) {
			addElement((GiftDealInfo) e.nextElement());
		}
	}
	public GiftDealInfoList() {
	}
	public void
	encode(AsnEncoder encoder) throws AsnCodecException {
		int len0;
		// SequenceOf.Encode
		len0 = encoder.beginSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((GiftDealInfo) e.nextElement()).encode(encoder);
		}
		encoder.endSequence(len0);
	}
	public void
	decode(AsnDecoder decoder) throws AsnCodecException {
		// SequenceOf.Decode
		int len0 = decoder.beginSequenceOf();
		// Elements are read until endSequence reports the sequence used up. Each one is appended
		// after any elements already in the list.
		while (!decoder.endSequence(len0)) {
			GiftDealInfo elem = new GiftDealInfo();
			elem.decode(decoder);
			addElement(elem);
		}
	}
	public void
	print(PrintStream out, int indentLevel) {
		int i;
		Enumeration g = elements();
		boolean first = true;
		// A comma and newline separate the elements, and only the last is followed by a plain
		// newline. An empty list prints this header line and then the closing brace.
		out.println("{ -- SEQUENCE OF --");
		while (g.hasMoreElements()) {
			if (!first)
				out.println(',');
			first = false;
			for (i = 0; i < indentLevel + 2; ++i)
				out.print(' ');
			((GiftDealInfo)g.nextElement()).print(out, indentLevel + 2);
			if (!g.hasMoreElements())
				out.println();
		}
		for (i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}
	public void
	print(PrintStream out) {
		print(out, 0);
	}
	@Override
	public String
	toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
