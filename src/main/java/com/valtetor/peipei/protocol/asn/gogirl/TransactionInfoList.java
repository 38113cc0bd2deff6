/*
 * Keeps TransactionInfo values in a raw Vector and writes them as one ASN SEQUENCE OF, with each
 * element as its own nested sequence. Reading decodes elements one at a time until the decoder
 * reports the end of the enclosing sequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class TransactionInfoList extends Vector {
	public TransactionInfoList() {
		super();
	}

	/**
	 * The copy holds the same TransactionInfo objects as pVal, so a change to an element made
	 * through one list shows through the other; a non-TransactionInfo element makes the cast throw
	 * ClassCastException.
	 */
	public TransactionInfoList(final TransactionInfoList pVal) {
		super();
		for (Enumeration e = pVal.elements(); e.hasMoreElements();) {
			this.addElement((TransactionInfo) e.nextElement());
		}
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			((TransactionInfo) e.nextElement()).encode(pEnc);
		}
		pEnc.endSequence(lPos);
	}

	/**
	 * Adds to whatever the list already holds, so decode into a new list to get only the decoded
	 * contents; a zero-length sequence adds nothing.
	 */
	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequenceOf();
		// Each pass builds a fresh TransactionInfo, so decoded elements never share a UidCoinInfo.
		while (!pDec.endSequence(lPos)) {
			final TransactionInfo lValue = new TransactionInfo();
			lValue.decode(pDec);
			this.addElement(lValue);
		}
	}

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
			((TransactionInfo) e.nextElement()).print(pStream, pIndentLevel + 2);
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
