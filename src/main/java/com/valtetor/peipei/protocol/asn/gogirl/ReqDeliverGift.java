/*
 * Moves a four-integer request (fromuid, touid, giftid, giftnum) to and from one ASN sequence in
 * that fixed order. print formats the same fields as indented lines, and toString returns that
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDeliverGift {
	public BigInteger fromuid;
	public BigInteger touid;
	public BigInteger giftid;
	public BigInteger giftnum;

	public ReqDeliverGift() {
	}

	/**
	 * Copies the four references; BigInteger values are immutable, so the two objects share
	 * numbers without affecting each other.
	 */
	public ReqDeliverGift(final ReqDeliverGift val) {
		this.fromuid = val.fromuid;
		this.touid = val.touid;
		this.giftid = val.giftid;
		this.giftnum = val.giftnum;
	}

	/**
	 * The length token from beginSequence must reach endSequence. decode depends on the order
	 * fromuid, touid, giftid, giftnum.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.fromuid);
		encoder.encodeInteger(this.touid);
		encoder.encodeInteger(this.giftid);
		encoder.encodeInteger(this.giftnum);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.fromuid = decoder.decodeInteger();
		this.touid = decoder.decodeInteger();
		this.giftid = decoder.decodeInteger();
		this.giftnum = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Every field is dereferenced through toString, so all four must be non-null. With indent 0
	 * giftnum's line is "  giftnum = n" with no comma.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromuid = ");
		ps.print(fromuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("touid = ");
		ps.print(touid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("giftid = ");
		ps.print(giftid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("giftnum = ");
		ps.print(giftnum.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	/**
	 * Writes to an in-memory buffer with indent 0 and closes the stream before reading it, so the
	 * whole dump is flushed into the returned String.
	 */
	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
