/*
 * Holds a growable list of AboutMeReplyInfo entries and moves it to and from an ASN sequence-of
 * through the codec encoder and decoder, with each element encoding and decoding its own fields.
 * print renders the list as indented text, and toString captures that text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class AboutMeReplyInfoList extends Vector {

	public AboutMeReplyInfoList() {
	}

	/**
	 * Copies references only, so the new list holds the same AboutMeReplyInfo objects as original;
	 * an element of any other type raises ClassCastException.
	 */
	public AboutMeReplyInfoList(AboutMeReplyInfoList original) {
		for (Enumeration e = original.elements(); e.hasMoreElements();) {
			addElement((AboutMeReplyInfo) e.nextElement());
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int position = encoder.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			((AboutMeReplyInfo) e.nextElement()).encode(encoder);
		}
		encoder.endSequence(position);
	}

	/**
	 * Appends to whatever the list already holds, so decoding into a non-empty list keeps the old
	 * entries ahead of the new ones; the loop stops once decoder.endSequence reports the sequence
	 * closed.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int position = decoder.beginSequenceOf();
		while (!decoder.endSequence(position)) {
			AboutMeReplyInfo info = new AboutMeReplyInfo();
			info.decode(decoder);
			addElement(info);
		}
	}

	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE OF --");
		boolean firstTime = true;
		for (Enumeration e = elements(); e.hasMoreElements();) {
			if (firstTime) {
				firstTime = false;
			} else {
				out.println(',');
			}
			for (int i = 0; i < indent + 2; i++) {
				out.print(' ');
			}
			((AboutMeReplyInfo) e.nextElement()).print(out, indent + 2);
			if (!e.hasMoreElements()) {
				firstTime = false;
				out.println();
			} else {
				firstTime = false;
			}
		}
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream s = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(s);
		print(out);
		out.close();
		return s.toString();
	}
}
