/*
 * Carries three BigIntegers, redpacketid, uid and value, and converts them to and from one ASN.1
 * SEQUENCE in that order via AsnEncoder and AsnDecoder, with a copy constructor and an indented
 * text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDecRedPacketMineSweepPond {
	public BigInteger redpacketid;
	
	public BigInteger uid;
	
	public BigInteger value;

	/**
	 * decode reads the three integers back by position, so swapping any two here would silently
	 * swap them on the receiving side too.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(redpacketid);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(value);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		redpacketid = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		value = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	public ReqDecRedPacketMineSweepPond() {
		
	}

	/**
	 * All three fields are immutable BigIntegers, so sharing the references gives an independent
	 * copy.
	 */
	public ReqDecRedPacketMineSweepPond(ReqDecRedPacketMineSweepPond rhs) {
		this.redpacketid = rhs.redpacketid;
		this.uid = rhs.uid;
		this.value = rhs.value;
	}

	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		int i;
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("redpacketid = ");
		ps.print(redpacketid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("value = ");
		ps.print(value.toString());
		ps.println();
		for (i = 0; i < indentLevel; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * Renders through print at indent 0 into an in-memory buffer; every field must be non-null,
	 * since print calls toString on each.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
