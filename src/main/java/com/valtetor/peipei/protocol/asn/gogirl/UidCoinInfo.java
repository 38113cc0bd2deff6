/*
 * Holds two integers, uid and coinnum, and writes them as a two-field ASN sequence in that order.
 * decode reads them back in the same order, and print and toString show them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UidCoinInfo {
	public BigInteger uid;
	public BigInteger coinnum;

	/**
	 * Leaves both fields null, so set them or call decode before encode or print.
	 */
	public UidCoinInfo() {
	}

	/**
	 * The copy is independent of pVal because both fields are immutable BigIntegers.
	 */
	public UidCoinInfo(final UidCoinInfo pVal) {
		uid = pVal.uid;
		coinnum = pVal.coinnum;
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequence();
		pEnc.encodeInteger(uid);
		pEnc.encodeInteger(coinnum);
		pEnc.endSequence(lPos);
	}

	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequence();
		uid = pDec.decodeInteger();
		coinnum = pDec.decodeInteger();
		pDec.endSequence(lPos);
	}

	/**
	 * At level 0 the output is the header line, uid and coinnum each two spaces in with a comma
	 * after uid only, and a closing brace with no trailing newline.
	 */
	public void print(final PrintStream pStream, final int pIndentLevel) {
		int i;
		pStream.println("{ -- SEQUENCE --");
				
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("uid = ");
		pStream.print(uid.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("coinnum = ");
		pStream.print(coinnum.toString());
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
