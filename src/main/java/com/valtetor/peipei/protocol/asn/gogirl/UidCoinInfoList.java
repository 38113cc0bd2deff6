/*
 * Keeps UidCoinInfo values in a raw Vector and encodes them as an ASN SEQUENCE OF, one two-integer
 * sequence per element. Decoding rebuilds the elements one at a time until the decoder signals the
 * end of the sequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class UidCoinInfoList extends Vector {
	public UidCoinInfoList() {
		super();
	}

	/**
	 * The copy refers to pVal's UidCoinInfo objects rather than copies of them; a non-UidCoinInfo
	 * element makes the cast throw ClassCastException.
	 */
	public UidCoinInfoList(final UidCoinInfoList pVal) {
		super();
		for (Enumeration e = pVal.elements(); e.hasMoreElements();) {
			this.addElement((UidCoinInfo) e.nextElement());
		}
	}

	/**
	 * Elements are written in Vector order, which is the order decode adds them back.
	 */
	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements();) {
			((UidCoinInfo) e.nextElement()).encode(pEnc);
		}
		pEnc.endSequence(lPos);
	}

	/**
	 * New elements are added after any already present; a zero-length sequence leaves the list as
	 * it was.
	 */
	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequenceOf();
		while (!pDec.endSequence(lPos)) {
			final UidCoinInfo lValue = new UidCoinInfo();
			lValue.decode(pDec);
			this.addElement(lValue);
		}
	}

	/**
	 * Each element is printed at pIndentLevel + 2, so at level 0 its fields appear at column 4 and
	 * its own brace at column 2.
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
			((UidCoinInfo) e.nextElement()).print(pStream, pIndentLevel + 2);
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
