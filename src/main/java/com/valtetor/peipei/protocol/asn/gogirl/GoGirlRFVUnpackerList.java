/*
 * Keeps GoGirlRFVUnpacker records in a Vector and encodes, decodes and prints them as one SEQUENCE
 * OF, handing each element to GoGirlRFVUnpacker's own methods. GoGirlRFV holds one of these lists
 * and calls these methods in the middle of its own fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlRFVUnpackerList extends Vector {

	public GoGirlRFVUnpackerList() {
		super();
	}

	/**
	 * The new list holds the same unpacker objects as original, not copies, in the same order.
	 * original must be non-null.
	 */
	public GoGirlRFVUnpackerList(GoGirlRFVUnpackerList original) {
		this();
		Enumeration e = original.elements();
		while (e.hasMoreElements()) {
			GoGirlRFVUnpacker o = (GoGirlRFVUnpacker) e.nextElement();
			addElement(o);
		}
	}

	/**
	 * Elements are written in Vector order. Each one must be a GoGirlRFVUnpacker, or the cast
	 * throws ClassCastException.
	 */
	public void encode(AsnEncoder aenc) throws AsnCodecException {
		int sequence_of = aenc.beginSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			GoGirlRFVUnpacker o = (GoGirlRFVUnpacker) e.nextElement();
			o.encode(aenc);
		}
		aenc.endSequence(sequence_of);
	}

	/**
	 * Appends without clearing until endSequence reports the sequence finished. An empty SEQUENCE OF
	 * adds nothing.
	 */
	public void decode(AsnDecoder adec) throws AsnCodecException {
		int sequence_of = adec.beginSequenceOf();
		while (true) {
			// A false result from endSequence means another GoGirlRFVUnpacker follows, so it is
			// read in full.
			if (adec.endSequence(sequence_of))
				break;
			GoGirlRFVUnpacker o = new GoGirlRFVUnpacker();
			o.decode(adec);
			addElement(o);
		}
	}

	/**
	 * A comma and newline go before every element except the first, and a bare newline only after
	 * the last. The closing '}' is written without a newline so the enclosing record can add its
	 * comma.
	 */
	public void print(PrintStream o, int indentLevel) {
		boolean firstTime = true;
		o.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!firstTime) {
				o.println(',');
			}
			for (int i = 0; i < indentLevel + 2; i++)
				o.print(' ');
			((GoGirlRFVUnpacker) e.nextElement()).print(o, indentLevel + 2);
			firstTime = false;
			if (!e.hasMoreElements()) {
				o.println();
			}
		}
		for (int i = 0; i < indentLevel; i++)
			o.print(' ');
		o.print('}');
	}

	public void print(PrintStream o) {
		print(o, 0);
	}

	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
