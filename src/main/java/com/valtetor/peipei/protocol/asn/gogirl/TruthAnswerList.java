/*
 * Collects TruthAnswer values in a raw Vector and turns them into an ASN SEQUENCE OF and back.
 * print lists the answers inside one braced block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TruthAnswerList extends Vector {
	public TruthAnswerList() {
		super();
	}

	/**
	 * Copies references only, so this list and pVal hold the very same TruthAnswer objects.
	 */
	public TruthAnswerList(final TruthAnswerList pVal) {
		super();
		for (Enumeration e = pVal.elements(); e.hasMoreElements();) {
			this.addElement((TruthAnswer) e.nextElement());
		}
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			((TruthAnswer) e.nextElement()).encode(pEnc);
		}
		pEnc.endSequence(lPos);
	}

	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequenceOf();
		// The loop stops once endSequence(lPos) returns true; any answers already in the list stay
		// ahead of the decoded ones.
		while (!pDec.endSequence(lPos)) {
			final TruthAnswer lValue = new TruthAnswer();
			lValue.decode(pDec);
			this.addElement(lValue);
		}
	}

	/**
	 * With two answers at level 0, the output is the header line, each answer indented two spaces,
	 * a comma and newline between them, a newline after the last, and then a bare closing brace;
	 * an empty list prints only the header and the brace.
	 */
	public void print(final PrintStream pStream, final int pIndentLevel) {
		int i;
		boolean lFirst = true;
		pStream.println("{ -- SEQUENCE OF --");
		for (Enumeration e = elements(); e.hasMoreElements();) {
			if (!lFirst) {
				pStream.println(',');
			} else {
				lFirst = false;
			}
			for (i = 0; i < pIndentLevel + 2; i++) {
				pStream.print(' ');
			}
			((TruthAnswer) e.nextElement()).print(pStream, pIndentLevel + 2);
			if (!e.hasMoreElements()) {
				pStream.println();
			}
		}
		for (i = 0; i < pIndentLevel; i++) {
			pStream.print(' ');
		}
		pStream.print('}');
	}

	public void print(final PrintStream pStream) {
		print(pStream, 0);
	}

	/**
	 * Closing the PrintStream flushes its buffered text before the bytes are read, and the bytes
	 * are turned into a String with the platform default charset.
	 */
	public String toString() {
		final ByteArrayOutputStream lOut = new ByteArrayOutputStream();
		final PrintStream lStream = new PrintStream(lOut);
		print(lStream);
		lStream.close();
		return lOut.toString();
	}
}
