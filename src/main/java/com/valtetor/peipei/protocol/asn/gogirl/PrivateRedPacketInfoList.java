/*
 * A raw Vector of PrivateRedPacketInfo values that encodes as an ASN.1 SEQUENCE OF by delegating
 * each element to its own encode and decode. It prints the elements as a comma-separated block.
 * Only PrivateRedPacketInfo objects may be added, since encode and print treat every element as
 * one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.util.Enumeration;
import java.util.Vector;

public class PrivateRedPacketInfoList extends Vector {
	public PrivateRedPacketInfoList() {
	}

	/**
	 * Copies element references, not the elements, so both lists share the same
	 * PrivateRedPacketInfo objects.
	 */
	public PrivateRedPacketInfoList(PrivateRedPacketInfoList values) {
		Enumeration<PrivateRedPacketInfo> enm = values.elements();
		while (enm.hasMoreElements()) {
			addElement(enm.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int savedLen = enc.beginSequenceOf();
		Enumeration<PrivateRedPacketInfo> enm = this.elements();
		while (enm.hasMoreElements()) {
			enm.nextElement().encode(enc);
		}

		enc.endSequence(savedLen);
	}

	/**
	 * Appends after any elements already present without clearing the list. It decodes one element
	 * per pass until endSequence(len) reports true, so an empty SEQUENCE OF adds nothing.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len = dec.beginSequenceOf();

		while (!dec.endSequence(len)) {
			PrivateRedPacketInfo elemValue = new PrivateRedPacketInfo();
			elemValue.decode(dec);
			this.addElement(elemValue);
		}
	}

	public void print(java.io.PrintStream ps, int indentLevel) {
		int indentation = 2;
		ps.println("{ -- SEQUENCE OF --");
		boolean firstTime = true;
		Enumeration<PrivateRedPacketInfo> enm = elements();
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
