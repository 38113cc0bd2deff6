/*
 * Stores DareGameInfo elements in a Vector and maps them to and from an ASN.1 SEQUENCE OF. encode
 * writes each element in list order inside one sequence. decode builds a new DareGameInfo per
 * entry until the decoder's endSequence check returns true. Every element is cast to DareGameInfo,
 * so an object of another type in the list throws ClassCastException during copying, encoding or
 * printing. The copy constructor shares the element objects rather than duplicating them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class JoinUserList extends Vector {

	public JoinUserList() {
	}

	public JoinUserList(JoinUserList that) {
		Enumeration en = that.elements();
		while (en.hasMoreElements())
			addElement((DareGameInfo) en.nextElement());
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequenceOf();
		Enumeration en = elements();
		while (en.hasMoreElements())
			((DareGameInfo) en.nextElement()).encode(encoder);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequenceOf();
		while (!decoder.endSequence(mark)) {
			DareGameInfo elem = new DareGameInfo();
			elem.decode(decoder);
			addElement(elem);
		}
	}

	/**
	 * A comma and newline are written before every element except the first. The newline before
	 * the closing brace is written only if at least one element was printed. As a result, an empty
	 * list prints as the header line followed directly by the indented "}".
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE OF --");
		boolean first = true;
		Enumeration en = elements();
		while (en.hasMoreElements()) {
			if (!first)
				out.println(',');
			first = false;
			int j;
			for (j = 0; j < indentLevel + 2; ++j)
				out.print(' ');
			((DareGameInfo) en.nextElement()).print(out, indentLevel + 2);

		}
		if (!first)
			out.println();
		for (int j = 0; j < indentLevel; ++j)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}

}
