/*
 * A growable list of SkillDetail records in a raw Vector. It encodes as an ASN.1 SEQUENCE OF by
 * encoding each element in index order, and it decodes by appending new records until the decoder
 * reports the end of the sequence.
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
 * Every element must be a SkillDetail, since encode and print cast each one.
 */
public class SkillDetailList extends Vector {

	public SkillDetailList() {
	}

	/**
	 * Copies only references, so both lists hold the same SkillDetail objects afterwards.
	 */
	public SkillDetailList(SkillDetailList source) {
		Enumeration e = source.elements();
		while (e.hasMoreElements()) {
			SkillDetail element = (SkillDetail) e.nextElement();
			addElement(element);
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((SkillDetail) e.nextElement()).encode(encoder);
		}
		encoder.endSequence(mark);
	}

	/**
	 * endSequence(mark) is tested before each element, so an empty SEQUENCE OF adds nothing.
	 * Decoded records are appended after any elements the list already holds.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequenceOf();
		while (!decoder.endSequence(mark)) {
			SkillDetail element = new SkillDetail();
			element.decode(decoder);
			addElement(element);
		}
	}

	/**
	 * With two elements the output is the header, element one, a comma and newline, element two, a
	 * newline and then the brace; an empty list prints only the header and the brace.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE OF --");
		boolean first = true;
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!first) {
				out.println(',');
			}
			i = 0;
			while (i < indentLevel + 2) {
				out.print(' ');
				i++;
			}
			((SkillDetail) e.nextElement()).print(out, indentLevel + 2);
			first = !e.hasMoreElements();
			if (first) {
				out.println();
			}
		}
		i = 0;
		while (i < indentLevel) {
			out.print(' ');
			i++;
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		print(out);
		out.close();
		return baos.toString();
	}
}
