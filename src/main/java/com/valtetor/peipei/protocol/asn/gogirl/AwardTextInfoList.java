/*
 * Keeps an ordered list of AwardTextInfo records on a raw Vector and codes it as an ASN-style
 * SEQUENCE OF. encode, decode and print each delegate to the element's own method for every entry.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class AwardTextInfoList
	extends Vector
{
	public AwardTextInfoList() {
	}

	/**
	 * Shallow copy: both lists hold the same AwardTextInfo objects, so editing an element shows
	 * through both. An element of another type fails the cast with ClassCastException.
	 */
	public AwardTextInfoList(AwardTextInfoList val) {
		Enumeration e = val.elements();
		while (e.hasMoreElements()) {
			addElement((AwardTextInfo)e.nextElement());
		}
	}

	/**
	 * Writes elements in list order. For an empty list the loop is skipped, so only the sequence
	 * is opened and closed.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int seqlen = enc.beginSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((AwardTextInfo)e.nextElement()).encode(enc);
		}
		enc.endSequence(seqlen);
	}

	/**
	 * Adds to the current contents and reads elements until endSequence reports the sequence
	 * consumed. An empty sequence adds nothing.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int seqlen = dec.beginSequenceOf();
		while (!dec.endSequence(seqlen)) {
			AwardTextInfo val = new AwardTextInfo();
			val.decode(dec);
			addElement(val);
		}
	}

	/**
	 * Puts a comma and newline between elements and a bare newline after the last. At indent 0 two
	 * elements print as the header, "  {...},", "  {...}" and "}". An empty list prints only the
	 * header line and the brace.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE OF --");
		boolean first = true;
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!first) ps.println(',');
			else first = false;
			for (int i=0; i<indent+2; i++) ps.print(' ');
			((AwardTextInfo)e.nextElement()).print(ps, indent+2);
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
