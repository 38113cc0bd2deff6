/*
 * Holds IlvbShowGift elements in a Vector and converts them as an ASN.1 SEQUENCE OF. Each
 * element's encoding, decoding and printing is handed to IlvbShowGift.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbShowGiftList extends Vector {

	public IlvbShowGiftList() {
	}

	// shares the elements of the given list
	public IlvbShowGiftList(IlvbShowGiftList that) {
		for (Enumeration e = that.elements(); e.hasMoreElements();)
			addElement((IlvbShowGift)e.nextElement());
	}

	// SEQUENCE OF
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int mark = asnEncoder.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();)
			((IlvbShowGift)e.nextElement()).encode(asnEncoder);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequenceOf();
		// Reads elements until endSequence reports the end of the SEQUENCE OF. New elements are
		// appended, so decoding into a non-empty list keeps its old entries.
		while (!asnDecoder.endSequence(mark)) {
			IlvbShowGift elem = new IlvbShowGift();
			elem.decode(asnDecoder);
			addElement(elem);
		}
	}

	public void print(PrintStream out, int indent) {
		// sizeLimit only records whether an element has been printed yet. The first element gets
		// no comma, each later one is preceded by a comma and newline, and a newline follows the
		// last. An empty list prints the header line and then the closing brace at indent.
		boolean sizeLimit = false;
		out.println("{ -- SEQUENCE OF --");

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			if (!sizeLimit)
				sizeLimit = true;
			else
				out.println(',');
			for (int i = 0; i < indent + 2; i++)
				out.print(' ');
			((IlvbShowGift)e.nextElement()).print(out, indent + 2);
			if (!e.hasMoreElements())
				out.println();
		}

		for (int i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
