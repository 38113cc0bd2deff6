/*
 * A raw Vector of RankUserData entries that encodes as an ASN.1 SEQUENCE OF by delegating each
 * entry to RankUserData's encode and decode. It prints the entries as one comma-separated block.
 * Only RankUserData objects may be added, since encode and print treat each element as one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.util.Enumeration;
import java.util.Vector;

public class RankUserDataList extends Vector {
	public RankUserDataList() {
	}

	/**
	 * Shares the RankUserData objects of values; changing one entry changes it in both lists.
	 */
	public RankUserDataList(RankUserDataList values) {
		Enumeration<RankUserData> enm = values.elements();
		while (enm.hasMoreElements()) {
			addElement(enm.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int savedLen = enc.beginSequenceOf();
		Enumeration<RankUserData> enm = this.elements();
		while (enm.hasMoreElements()) {
			enm.nextElement().encode(enc);
		}

		enc.endSequence(savedLen);
	}

	/**
	 * Appends decoded entries after any existing ones, one per pass, until endSequence(len)
	 * reports true.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len = dec.beginSequenceOf();

		while (!dec.endSequence(len)) {
			RankUserData elemValue = new RankUserData();
			elemValue.decode(dec);
			this.addElement(elemValue);
		}
	}

	/**
	 * Each entry starts on a line indented by indentLevel + 2, and entries are separated by a
	 * comma and newline. An empty list yields just the header line and the brace.
	 */
	public void print(java.io.PrintStream ps, int indentLevel) {
		int indentation = 2;
		ps.println("{ -- SEQUENCE OF --");
		boolean firstTime = true;
		Enumeration<RankUserData> enm = elements();
		while (enm.hasMoreElements()) {
			if (!firstTime) {
				ps.println(',');
			}
			firstTime = false;
			for (int _i = 0; _i < indentLevel + indentation; _i++) {
				ps.print(' ');
			}
			enm.nextElement().print(ps, indentLevel + indentation);
			if (!enm.hasMoreElements()) {
				ps.println();
			}
		}
		for (int _i = 0; _i < indentLevel; _i++) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
