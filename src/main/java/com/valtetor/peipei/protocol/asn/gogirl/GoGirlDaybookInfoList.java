/*
 * Holds GoGirlDaybookInfo records in order and moves them to and from an ASN.1 SEQUENCE OF. Each
 * element writes and reads its own fields, so this class only opens and closes the sequence around
 * them. print lays the list out as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlDaybookInfoList extends Vector
{
	public GoGirlDaybookInfoList() {
		super();
	}

	/**
	 * Adds the same element objects rather than copies, so both lists share each
	 * GoGirlDaybookInfo. An element of another type fails the cast with ClassCastException.
	 */
	public GoGirlDaybookInfoList(GoGirlDaybookInfoList value) {
		Enumeration elems;

		elems=value.elements();
		while (elems.hasMoreElements()) {
			addElement((GoGirlDaybookInfo) elems.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int pos;
		Enumeration elems;

		pos=enc.beginSequenceOf();
		elems=elements();
		while (elems.hasMoreElements()) {
			((GoGirlDaybookInfo) elems.nextElement()).encode(enc);
		}
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int pos;
		GoGirlDaybookInfo value;

		pos=dec.beginSequenceOf();
		// Decodes one record per pass until dec.endSequence(pos) reports the sequence used up.
		// Records are appended after whatever the list already holds.
		while (!dec.endSequence(pos)) {
			value=new GoGirlDaybookInfo();
			value.decode(dec);
			addElement(value);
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
			((GoGirlDaybookInfo) elems.nextElement()).print(out,level + 2);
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
