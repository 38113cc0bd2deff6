/*
 * Holds a list of BigInteger values and carries it through an ASN.1 SEQUENCE OF, encoding each
 * value directly as an INTEGER. print lays the values out as indented text, and toString captures
 * it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlIntList extends Vector
{
	public GoGirlIntList() {
		super();
	}

	/**
	 * BigInteger elements are immutable, so sharing them with value gives an independent list.
	 */
	public GoGirlIntList(GoGirlIntList value) {
		Enumeration elems;

		elems=value.elements();
		while (elems.hasMoreElements()) {
			addElement((BigInteger) elems.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int pos;
		Enumeration elems;

		pos=enc.beginSequenceOf();
		elems=elements();
		while (elems.hasMoreElements()) {
			enc.encodeInteger((BigInteger) elems.nextElement());
		}
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int pos;

		pos=dec.beginSequenceOf();
		// Appends one integer per pass until the decoder reports the sequence finished, after any
		// values the list already holds.
		while (!dec.endSequence(pos)) {
			addElement(dec.decodeInteger());
		}
	}

	public void print(PrintStream out, int level) {
		int i;
		boolean first;
		Enumeration elems;

		out.println("{ -- SEQUENCE OF --");
		first=true;
		elems=elements();
		while (elems.hasMoreElements()) {
			if (!first) out.println(',');
			for (i=0; i < level + 2; i++) out.print(' ');
			// For values 3 and 7 at level 0 the output is "{ -- SEQUENCE OF --", "  3,", "  7",
			// "}". The brace has no trailing newline.
			out.print(((BigInteger) elems.nextElement()).toString());
			if (!elems.hasMoreElements()) {
				out.println();
			}
			first=false;
		}
		for (i=0; i < level; i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out,0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream ba;
		PrintStream ps;

		ba=new ByteArrayOutputStream();
		ps=new PrintStream(ba);
		print(ps);
		ps.close();
		return ba.toString();
	}
}
