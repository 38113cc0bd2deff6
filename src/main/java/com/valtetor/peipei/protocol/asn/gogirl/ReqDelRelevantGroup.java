/*
 * Carries a request of two integers, uid then groupid, written to and read from one ASN sequence
 * in that order, with an indented text dump for logging through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelRelevantGroup {
	public BigInteger uid;
	public BigInteger groupid;

	public ReqDelRelevantGroup() {
	}

	/**
	 * Copies the two references; BigInteger is immutable, so later reassigning a field on either
	 * object leaves the other untouched.
	 */
	public ReqDelRelevantGroup(final ReqDelRelevantGroup val) {
		this.uid = val.uid;
		this.groupid = val.groupid;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.groupid);
		encoder.endSequence(len);
	}

	/**
	 * Fields are assigned as they are read, so if the second decodeInteger throws, uid already
	 * holds the new value while groupid keeps its old one.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.groupid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Field lines get indent+2 spaces and the closing brace indent spaces; the first line gets
	 * none. Every field must be non-null.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("groupid = ");
		ps.print(groupid.toString());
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
