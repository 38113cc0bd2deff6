/*
 * Holds AwardTextInfoV2 records in a raw Vector and reads and writes them as an ASN-style SEQUENCE
 * OF. Each element's own encode, decode and print do the per-record work, while this class handles
 * order, separators and the enclosing sequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class AwardTextInfoListV2
	extends Vector
{
	public AwardTextInfoListV2() {
	}

	/**
	 * The new list references the same AwardTextInfoV2 objects as val; no element, and no
	 * element's nested gift list, is duplicated. Anything in val that is not an AwardTextInfoV2
	 * throws ClassCastException at the cast.
	 */
	public AwardTextInfoListV2(AwardTextInfoListV2 val) {
		Enumeration e = val.elements();
		while (e.hasMoreElements()) {
			addElement((AwardTextInfoV2)e.nextElement());
		}
	}

	/**
	 * List order becomes wire order. The cast requires every element to be an AwardTextInfoV2.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int seqlen = enc.beginSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((AwardTextInfoV2)e.nextElement()).encode(enc);
		}
		enc.endSequence(seqlen);
	}

	/**
	 * Adds to existing elements rather than replacing them. The loop stops once endSequence reports
	 * the sequence fully read, so an empty sequence adds nothing.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int seqlen = dec.beginSequenceOf();
		while (!dec.endSequence(seqlen)) {
			AwardTextInfoV2 val = new AwardTextInfoV2();
			val.decode(dec);
			addElement(val);
		}
	}

	/**
	 * Each element prints at indent+2, so its own field lines sit at indent+4. Separators are the
	 * same as in AwardTextInfoList: a comma between elements and a newline after the last.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE OF --");
		boolean first = true;
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!first) ps.println(',');
			else first = false;
			for (int i=0; i<indent+2; i++) ps.print(' ');
			((AwardTextInfoV2)e.nextElement()).print(ps, indent+2);
			if (!e.hasMoreElements()) ps.println();
		}
		for (int i=0; i<indent; i++) ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
