/*
 * Holds IlvbShowImage elements in a Vector and converts them as an ASN.1 SEQUENCE OF, handing the
 * work for each element to IlvbShowImage.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbShowImageList extends Vector {

	public IlvbShowImageList() {
	}

	// shares the elements of the given list
	public IlvbShowImageList(IlvbShowImageList that) {
		// The cast throws ClassCastException if the source holds anything other than an
		// IlvbShowImage.
		for (Enumeration e = that.elements(); e.hasMoreElements();)
			addElement((IlvbShowImage)e.nextElement());
	}

	// SEQUENCE OF
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int mark = asnEncoder.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();)
			((IlvbShowImage)e.nextElement()).encode(asnEncoder);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequenceOf();
		// Loops until endSequence reports the end of the list, appending each decoded element
		// after any already present.
		while (!asnDecoder.endSequence(mark)) {
			IlvbShowImage elem = new IlvbShowImage();
			elem.decode(asnDecoder);
			addElement(elem);
		}
	}

	public void print(PrintStream out, int indent) {
		// sizeLimit records whether an element has been printed. Later elements are preceded by a
		// comma and newline, and the last is followed by a newline. For two elements at indent 0
		// the output is "{ -- SEQUENCE OF --", "  {...},", "  {...}", "}".
		boolean sizeLimit = false;
		out.println("{ -- SEQUENCE OF --");

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			if (!sizeLimit)
				sizeLimit = true;
			else
				out.println(',');
			for (int i = 0; i < indent + 2; i++)
				out.print(' ');
			((IlvbShowImage)e.nextElement()).print(out, indent + 2);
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
