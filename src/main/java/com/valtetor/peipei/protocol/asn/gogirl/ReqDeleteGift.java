/*
 * Holds a single integer, giftid, wrapped in an ASN sequence of one element for encoding and
 * decoding, with a text dump via print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDeleteGift {
	public BigInteger giftid;

	public ReqDeleteGift() {
	}

	public ReqDeleteGift(final ReqDeleteGift val) {
		this.giftid = val.giftid;
	}

	/**
	 * Even a lone field is framed by beginSequence and endSequence, so the reader must expect a
	 * sequence rather than a bare integer.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.giftid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.giftid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * For giftid 42 at indent 0 this prints the brace line, "  giftid = 42" with no comma, then
	 * "}".
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("giftid = ");
		ps.print(giftid.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
