/*
 * Stores RetFollowInfo elements in a Vector and moves them through an ASN.1 SEQUENCE OF. encode
 * writes each element in list order, and decode appends new elements until the decoder signals the
 * end of the sequence.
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
 * A Vector of RetFollowInfo, encoded as an ASN.1 SEQUENCE OF.
 */
public class RetFollowInfoList extends Vector<RetFollowInfo> {
	
	public RetFollowInfoList() {
		super();
	}

	// Shallow copy: the elements themselves are shared with the source list
	public RetFollowInfoList(RetFollowInfoList val) {
		for (Enumeration e = val.elements(); e.hasMoreElements();) {
			addElement((RetFollowInfo)e.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// beginSequenceOf opens the container, and its return value is passed to endSequence to
		// close it after the last element.
		int _$enclen = enc.beginSequenceOf();

		for (Enumeration e = elements(); e.hasMoreElements();) {
			((RetFollowInfo)e.nextElement()).encode(enc);
		}

		enc.endSequence(_$enclen);

	}

	/**
	 * Decoded elements are appended after any already in the list, so a reused list keeps its old
	 * contents ahead of the new ones.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequenceOf();

		while (true) {

			// endSequence is checked before each element, and a true result ends the loop. An
			// empty SEQUENCE OF therefore adds nothing.
			if (dec.endSequence(_$declen))
				break;

			RetFollowInfo e;
			// A fresh RetFollowInfo is needed for each element, since its constructor creates the
			// nested objects that its decode fills.
			e = new RetFollowInfo();
			e.decode(dec);
			addElement(e);

		}

	}

	public void print(PrintStream out, int indent) {

		int i = 0;

		out.println("{ -- SEQUENCE OF --");

		for (Enumeration e = elements(); e.hasMoreElements();) {

			// A comma and line break come before every element but the first, and only a line
			// break after the last. Two elements print as header, first, ",", second, newline,
			// "}". An empty list prints the header and then the brace.
			if (i++ != 0)
				out.println(',');

			for (int j = 0; j < indent + 2; j++)
				out.print(' ');

			((RetFollowInfo)e.nextElement()).print(out, indent + 2);

			if (!e.hasMoreElements())
				out.println();

		}

		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');

	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);

		print(out);
		out.close();

		return baos.toString();

	}
	
}
