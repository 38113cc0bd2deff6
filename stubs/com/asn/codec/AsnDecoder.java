// Stand-in for the outside ASN runtime: a small BER codec (definite lengths) for the protocol classes.
// Reads what AsnEncoder writes. A constructed element's mark is the offset where its contents end;
// endSequence(mark) tells whether that end is reached (it also ends a SEQUENCE OF loop).
package com.asn.codec;

import java.math.BigInteger;

public class AsnDecoder {
	private final byte[] data;
	private int pos;

	public AsnDecoder(byte[] data) {
		this.data = data;
	}

	public static int makeTag(int cls, int num) {
		return cls << 30 | num;
	}

	public int beginSequence() {
		expect(0x30, "SEQUENCE");
		return readEnd();
	}

	public int beginSequenceOf() {
		expect(0x30, "SEQUENCE OF");
		return readEnd();
	}

	public int decodeExplicitTag(int tag) {
		int start = pos;
		if (readTag() != tag || (data[start] & 0x20) == 0) {
			throw new AsnCodecException("wrong tag at " + start + ", expected explicit tag " + (tag & 0x3FFFFFFF));
		}
		return readEnd();
	}

	/** True when the element that ends at mark has been read to its end. */
	public boolean endSequence(int mark) {
		if (pos > mark) {
			throw new AsnCodecException("element overruns its length at " + mark);
		}
		return pos == mark;
	}

	/** Returns the id (tag) of the alternative that comes next, without reading it. */
	public int decodeChoice(int[] tag_list) {
		int start = pos;
		int tag = readTag();
		pos = start;
		return tag;
	}

	public BigInteger decodeInteger() {
		expect(0x02, "INTEGER");
		int end = readEnd();
		if (end == pos) {
			throw new AsnCodecException("empty INTEGER at " + pos);
		}
		byte[] content = new byte[end - pos];
		System.arraycopy(data, pos, content, 0, content.length);
		pos = end;
		return new BigInteger(content);
	}

	public byte[] decodeOctetString() {
		expect(0x04, "OCTET STRING");
		int end = readEnd();
		byte[] content = new byte[end - pos];
		System.arraycopy(data, pos, content, 0, content.length);
		pos = end;
		return content;
	}

	private void expect(int tag, String what) {
		if (readByte() != tag) {
			throw new AsnCodecException("wrong tag at " + (pos - 1) + ", expected " + what);
		}
	}

	/** Reads an identifier as makeTag(cls, num). */
	private int readTag() {
		int b = readByte();
		int num = b & 0x1F;
		if (num == 0x1F) {
			num = 0;
			int c;
			do {
				c = readByte();
				num = num << 7 | (c & 0x7F);
			} while ((c & 0x80) != 0);
		}
		return makeTag(b >> 6, num);
	}

	/** Reads a definite length and returns the offset where the contents end. */
	private int readEnd() {
		int len = readByte();
		if (len >= 0x80) {
			int n = len & 0x7F;
			if (n == 0 || n > 4) {
				throw new AsnCodecException("unsupported length at " + (pos - 1));
			}
			len = 0;
			for (int i = 0; i < n; i++) {
				len = len << 8 | readByte();
			}
		}
		if (len < 0 || len > data.length - pos) {
			throw new AsnCodecException("truncated input at " + pos);
		}
		return pos + len;
	}

	private int readByte() {
		if (pos >= data.length) {
			throw new AsnCodecException("truncated input at " + pos);
		}
		return data[pos++] & 0xFF;
	}
}
