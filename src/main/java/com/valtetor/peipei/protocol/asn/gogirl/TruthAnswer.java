/*
 * Pairs an integer answerid with a byte array answermemo, writes them as an ASN sequence in that
 * order and reads them back in the same order. print shows both as indented text, with the memo
 * passed through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TruthAnswer {
	public BigInteger answerid;
	public byte[] answermemo;

	public TruthAnswer() {
	}

	/**
	 * pVal.answermemo must be non-null because its length is read. The bytes go into a new array,
	 * so edits to either array stay separate, while answerid is shared as an immutable BigInteger.
	 */
	public TruthAnswer(final TruthAnswer pVal) {
		answerid = pVal.answerid;
		answermemo = new byte[pVal.answermemo.length];
		System.arraycopy(pVal.answermemo, 0, answermemo, 0, pVal.answermemo.length);
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequence();
		pEnc.encodeInteger(answerid);
		pEnc.encodeOctetString(answermemo);
		pEnc.endSequence(lPos);
	}

	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequence();
		answerid = pDec.decodeInteger();
		answermemo = pDec.decodeOctetString();
		pDec.endSequence(lPos);
	}

	/**
	 * answerid must be set before printing because its toString() is called directly. At level 0
	 * both fields are indented two spaces and the closing brace sits at column zero with no
	 * newline after it, which lets a caller add its own comma.
	 */
	public void print(final PrintStream pStream, final int pIndentLevel) {
		int i;
		pStream.println("{ -- SEQUENCE --");
				
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("answerid = ");
		pStream.print(answerid.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("answermemo = ");
		pStream.print(ByteArrayFormatter.format(answermemo));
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
