/*
 * A Vector of TipoffReason elements, encoded and decoded as an ASN.1 SEQUENCE OF by delegating to
 * each element, and printed as a bracketed, comma-separated block nested inside TipoffInfo.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TipoffReasonList extends Vector {

	public TipoffReasonList() {
	}

	/**
	 * Shallow copy: the new list shares its TipoffReason objects with init, which is why
	 * TipoffInfo's copy constructor leaves reasons shared.
	 */
	public TipoffReasonList(TipoffReasonList init) {
		Enumeration it = init.elements();
		while (it.hasMoreElements()) {
			addElement((TipoffReason) it.nextElement());
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int len;
		len = encoder.beginSequenceOf();
		for (Enumeration it = elements(); it.hasMoreElements();) {
			((TipoffReason) it.nextElement()).encode(encoder);
		}
		encoder.endSequence(len);
	}

	/**
	 * Appends to the current contents, decoding one TipoffReason per pass until endSequence(len)
	 * reports the end. TipoffInfo.decode relies on this, so a reused TipoffInfo accumulates
	 * reasons.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int len;
		len = decoder.beginSequenceOf();
		while (!decoder.endSequence(len)) {
			TipoffReason item = new TipoffReason();
			item.decode(decoder);
			addElement(item);
		}
	}

	/**
	 * A comma and newline separate elements, and only after the last element does a bare newline
	 * precede the brace. An empty list prints just the header line and the brace indented by
	 * indentLevel.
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
			((TipoffReason) it.nextElement()).print(out, indentLevel + 2);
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
