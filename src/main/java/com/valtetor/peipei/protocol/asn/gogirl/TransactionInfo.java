/*
 * Holds a nested UidCoinInfo and an integer act, writes them as one ASN sequence through
 * AsnEncoder and reads them back through AsnDecoder. print and toString show the same fields as
 * indented text. encode and decode must visit the fields in the same order, uidcoininfo first and
 * act second, or a written value cannot be read back.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TransactionInfo {
	public UidCoinInfo uidcoininfo;
	public BigInteger act;

	/**
	 * uidcoininfo is created here so decode can fill it in place; act stays null until decode runs
	 * or a caller sets it.
	 */
	public TransactionInfo() {
		uidcoininfo = new UidCoinInfo();
	}

	/**
	 * Builds a separate UidCoinInfo from pVal's, so later edits to one do not reach the other; act
	 * can be shared because BigInteger is immutable.
	 */
	public TransactionInfo(final TransactionInfo pVal) {
		uidcoininfo = new UidCoinInfo(pVal.uidcoininfo);
		act = pVal.act;
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequence();
		uidcoininfo.encode(pEnc);
		pEnc.encodeInteger(act);
		pEnc.endSequence(lPos);
	}

	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequence();
		uidcoininfo.decode(pDec);
		act = pDec.decodeInteger();
		pDec.endSequence(lPos);
	}

	/**
	 * act must be set before printing, since its toString() is called directly.
	 */
	public void print(final PrintStream pStream, final int pIndentLevel) {
		int i;
		pStream.println("{ -- SEQUENCE --");
				
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("uidcoininfo = ");
		uidcoininfo.print(pStream, pIndentLevel + 2);
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("act = ");
		pStream.print(act.toString());
		pStream.println();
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
