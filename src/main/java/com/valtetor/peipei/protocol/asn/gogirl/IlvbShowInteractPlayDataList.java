/*
 * Holds IlvbShowInteractPlayData elements in a Vector and reads and writes them as an ASN.1
 * SEQUENCE OF. Each element's encoding, decoding and printing is handed to that class.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbShowInteractPlayDataList extends Vector {

	public IlvbShowInteractPlayDataList() {
	}

	// shares the elements of the given list
	public IlvbShowInteractPlayDataList(IlvbShowInteractPlayDataList that) {
		for (Enumeration e = that.elements(); e.hasMoreElements();)
			addElement((IlvbShowInteractPlayData)e.nextElement());
	}

	// SEQUENCE OF
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// beginSequenceOf opens the list and endSequence closes it with the returned mark. Between
		// them, each element writes its own SEQUENCE in vector order.
		int mark = asnEncoder.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();)
			((IlvbShowInteractPlayData)e.nextElement()).encode(asnEncoder);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequenceOf();
		// Decoding stops once endSequence says the list is exhausted. Elements are appended, so
		// the vector is not cleared first.
		while (!asnDecoder.endSequence(mark)) {
			IlvbShowInteractPlayData elem = new IlvbShowInteractPlayData();
			elem.decode(asnDecoder);
			addElement(elem);
		}
	}

	public void print(PrintStream out, int indent) {
		// sizeLimit is false only before the first element, so no comma precedes that element. An
		// empty list prints just the header and the closing brace.
		boolean sizeLimit = false;
		out.println("{ -- SEQUENCE OF --");

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			if (!sizeLimit)
				sizeLimit = true;
			else
				out.println(',');
			for (int i = 0; i < indent + 2; i++)
				out.print(' ');
			((IlvbShowInteractPlayData)e.nextElement()).print(out, indent + 2);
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
