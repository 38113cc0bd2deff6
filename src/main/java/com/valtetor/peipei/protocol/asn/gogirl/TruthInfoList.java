/*
 * Stores TruthInfo records in a raw Vector and converts them to and from an ASN SEQUENCE OF, one
 * nested sequence per record. Text output wraps each record's own block inside one outer braced
 * block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TruthInfoList extends Vector {
	public TruthInfoList() {
		super();
	}

	/**
	 * Shares each TruthInfo with pVal instead of copying it; use new TruthInfo(x) for each element
	 * when independent records are needed.
	 */
	public TruthInfoList(final TruthInfoList pVal) {
		super();
		for (Enumeration e = pVal.elements(); e.hasMoreElements();) {
			this.addElement((TruthInfo) e.nextElement());
		}
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			((TruthInfo) e.nextElement()).encode(pEnc);
		}
		pEnc.endSequence(lPos);
	}

	/**
	 * Appends to the current contents, so a reused list keeps its old records ahead of the decoded
	 * ones.
	 */
	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequenceOf();
		while (!pDec.endSequence(lPos)) {
			// A new TruthInfo per pass gives each record its own answer list, since
			// TruthInfo.decode adds to an existing list.
			final TruthInfo lValue = new TruthInfo();
			lValue.decode(pDec);
			this.addElement(lValue);
		}
	}

	/**
	 * Records are separated by a comma and newline, a newline follows only the last record, and
	 * the closing brace is indented by pIndentLevel; for an empty list the header is followed
	 * directly by the brace.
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
			((TruthInfo) e.nextElement()).print(pStream, pIndentLevel + 2);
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

	public String toString() {
		final ByteArrayOutputStream lOut = new ByteArrayOutputStream();
		final PrintStream lStream = new PrintStream(lOut);
		print(lStream);
		lStream.close();
		return lOut.toString();
	}
}
