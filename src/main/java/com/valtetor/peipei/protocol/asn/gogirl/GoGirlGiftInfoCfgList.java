/*
 * Holds GoGirlGiftInfoCfg entries in order and carries them through an ASN.1 SEQUENCE OF. encode
 * and decode wrap the per-entry methods between the sequence's begin and end calls. print nests
 * each entry two spaces deeper than the list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlGiftInfoCfgList extends Vector
{
	public GoGirlGiftInfoCfgList() {
		super();
	}

	/**
	 * Shares the entry objects with value instead of copying them, so a change to an entry shows
	 * in both lists.
	 */
	public GoGirlGiftInfoCfgList(GoGirlGiftInfoCfgList value) {
		Enumeration elems;

		elems=value.elements();
		while (elems.hasMoreElements()) {
			addElement((GoGirlGiftInfoCfg) elems.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int pos;
		Enumeration elems;

		pos=enc.beginSequenceOf();
		elems=elements();
		while (elems.hasMoreElements()) {
			((GoGirlGiftInfoCfg) elems.nextElement()).encode(enc);
		}
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int pos;
		GoGirlGiftInfoCfg value;

		pos=dec.beginSequenceOf();
		// Appends one decoded entry per pass until the decoder reports the sequence finished.
		while (!dec.endSequence(pos)) {
			value=new GoGirlGiftInfoCfg();
			value.decode(dec);
			addElement(value);
		}
	}

	public void print(PrintStream out, int level) {
		int i;
		boolean first;
		Enumeration elems;

		// For two entries at level 0 the text is "{ -- SEQUENCE OF --", then each entry's text
		// indented two spaces, separated by ",", then a newline and "}". An empty list prints just
		// the header line and "}".
		out.println("{ -- SEQUENCE OF --");
		first=true;
		elems=elements();
		while (elems.hasMoreElements()) {
			if (!first) out.println(',');
			for (i=0; i < level + 2; i++) out.print(' ');
			((GoGirlGiftInfoCfg) elems.nextElement()).print(out,level + 2);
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
