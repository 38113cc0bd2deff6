/*
 * Carries type and tipoffid, with no uid, as a two-integer ASN sequence in that order, with decode
 * reading back what encode writes and print and toString dumping the fields as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelTipoff {
	public BigInteger type;
	public BigInteger tipoffid;

	public ReqDelTipoff() {
	}

	/**
	 * Shares the source's BigInteger references; as these are immutable, the copy and the source
	 * stay independent.
	 */
	public ReqDelTipoff(final ReqDelTipoff val) {
		this.type = val.type;
		this.tipoffid = val.tipoffid;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.tipoffid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.type = decoder.decodeInteger();
		this.tipoffid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * With indent 2 the two field lines start with four spaces and the closing brace with two. A
	 * null type or tipoffid throws NullPointerException.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("tipoffid = ");
		ps.print(tipoffid.toString());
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
