/*
 * Holds GoGirlGiftInfo records in order and carries them through an ASN.1 SEQUENCE OF. Each record
 * encodes, decodes and prints its own fields, while this class brackets them with the sequence
 * markers. toString captures the print output as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlGiftInfoList extends Vector
{
	public GoGirlGiftInfoList() {
		super();
	}

	/**
	 * Adds value's own GoGirlGiftInfo objects, so both lists refer to the same records; any other
	 * element type fails the cast.
	 */
	public GoGirlGiftInfoList(GoGirlGiftInfoList value) {
		Enumeration elems;

		elems=value.elements();
		while (elems.hasMoreElements()) {
			addElement((GoGirlGiftInfo) elems.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int pos;
		Enumeration elems;

		// An empty list still writes the begin and end markers, which gives an empty SEQUENCE OF.
		pos=enc.beginSequenceOf();
		elems=elements();
		while (elems.hasMoreElements()) {
			((GoGirlGiftInfo) elems.nextElement()).encode(enc);
		}
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int pos;
		GoGirlGiftInfo value;

		pos=dec.beginSequenceOf();
		// Stops once dec.endSequence(pos) reports the end. Each decoded record is appended after
		// any existing elements.
		while (!dec.endSequence(pos)) {
			value=new GoGirlGiftInfo();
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
			((GoGirlGiftInfo) elems.nextElement()).print(out,level + 2);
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
