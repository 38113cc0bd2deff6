// Stand-in for the outside ASN runtime: a small BER codec (definite lengths) for the protocol classes.
// Writes into a growing buffer; a constructed element's length is put in front of its contents when it
// is closed. Tags are makeTag(cls, num) = cls << 30 | num (cls 2 = context-specific), and a CHOICE
// id is the tag of its alternative.
package com.asn.codec;

import java.math.BigInteger;

public class AsnEncoder {
	private byte[] buf = new byte[256];
	private int size;

	public static int makeTag(int cls, int num) {
		return cls << 30 | num;
	}

	/** The encoded bytes so far. */
	public byte[] toByteArray() {
		byte[] out = new byte[size];
		System.arraycopy(buf, 0, out, 0, size);
		return out;
	}

	/** Opens a SEQUENCE; returns the mark to pass to endSequence. */
	public int beginSequence() {
		writeByte(0x30);
		return size;
	}

	/** Opens a SEQUENCE OF; returns the mark to pass to endSequence. */
	public int beginSequenceOf() {
		writeByte(0x30);
		return size;
	}

	/** Opens an explicit tag (constructed) around the next element; closed by endSequence. */
	public int encodeExplicitTag(int tag) {
		int cls = tag >>> 30;
		int num = tag & 0x3FFFFFFF;
		int id = cls << 6 | 0x20;
		if (num < 31) {
			writeByte(id | num);
		} else {
			writeByte(id | 0x1F);
			int shift = 28;
			while (shift > 0 && (num >>> shift) == 0) {
				shift -= 7;
			}
			for (; shift > 0; shift -= 7) {
				writeByte(0x80 | ((num >>> shift) & 0x7F));
			}
			writeByte(num & 0x7F);
		}
		return size;
	}

	/** Closes the constructed element opened at mark, putting its length before its contents. */
	public void endSequence(int mark) {
		byte[] len = lengthBytes(size - mark);
		ensure(len.length);
		System.arraycopy(buf, mark, buf, mark + len.length, size - mark);
		System.arraycopy(len, 0, buf, mark, len.length);
		size += len.length;
	}

	/** A CHOICE has no wrapper of its own: its alternative carries the tag. */
	public void encodeChoice(int choiceId, int[] tag_list) {
	}

	public void encodeInteger(BigInteger value) {
		writePrimitive(0x02, value.toByteArray());
	}

	public void encodeOctetString(byte[] value) {
		writePrimitive(0x04, value);
	}

	private void writePrimitive(int tag, byte[] content) {
		writeByte(tag);
		byte[] len = lengthBytes(content.length);
		ensure(len.length + content.length);
		System.arraycopy(len, 0, buf, size, len.length);
		size += len.length;
		System.arraycopy(content, 0, buf, size, content.length);
		size += content.length;
	}

	private static byte[] lengthBytes(int length) {
		if (length < 0x80) {
			return new byte[] { (byte) length };
		}
		int n = 1;
		while (n < 4 && (length >>> (8 * n)) != 0) {
			n++;
		}
		byte[] out = new byte[n + 1];
		out[0] = (byte) (0x80 | n);
		for (int i = 0; i < n; i++) {
			out[n - i] = (byte) (length >>> (8 * i));
		}
		return out;
	}

	private void writeByte(int b) {
		ensure(1);
		buf[size++] = (byte) b;
	}

	private void ensure(int more) {
		if (size + more > buf.length) {
			byte[] bigger = new byte[Math.max(buf.length * 2, size + more)];
			System.arraycopy(buf, 0, bigger, 0, size);
			buf = bigger;
		}
	}
}
