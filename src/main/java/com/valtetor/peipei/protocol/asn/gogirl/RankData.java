/*
 * Holds an integer key and value and maps them to an ASN.1 SEQUENCE of two INTEGERs, key first,
 * through encode and decode. print and toString give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

public class RankData {
	public BigInteger key;
	public BigInteger val;

	public RankData() {
	}

	public RankData(RankData other) {
		key = other.key;
		val = other.val;
	}

	/**
	 * key must be written before val because decode reads them back in that order; changing one
	 * side alone swaps the two values.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int savedLen;
		savedLen = enc.beginSequence();
		enc.encodeInteger(key);
		enc.encodeInteger(val);
		enc.endSequence(savedLen);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len;
		len = dec.beginSequence();
		key = dec.decodeInteger();
		val = dec.decodeInteger();
		dec.endSequence(len);
	}

	/**
	 * With indentLevel 0, key 5 and val 9, prints the header, "  key = 5,", "  val = 9" and then
	 * "}" with no trailing newline. A null key or val throws here.
	 */
	public void print(java.io.PrintStream ps, int indentLevel) {
		int indentation = 2;
		ps.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("key = ");
		ps.print(key.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("val = ");
		ps.print(val.toString());
		ps.println();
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
