/*
 * Holds three integers, type, awarduid and awardid, and writes or reads them as one ASN sequence
 * in that order. encode and decode must list the fields identically for a round trip to work.
 * print walks the fields in the same order to build the text that toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetParticipateInfo {
	public BigInteger type;
	public BigInteger awarduid;
	public BigInteger awardid;
	public ReqGetParticipateInfo() {
	}
	/**
	 * Copies each non-null field of that by reference. BigInteger values are immutable, so the two
	 * objects can share them.
	 */
	public ReqGetParticipateInfo(ReqGetParticipateInfo that) {
		if (null != that.type) {
			this.type = that.type;
		}
		if (null != that.awarduid) {
			this.awarduid = that.awarduid;
		}
		if (null != that.awardid) {
			this.awardid = that.awardid;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(awarduid);
		encoder.encodeInteger(awardid);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		type = decoder.decodeInteger();
		awarduid = decoder.decodeInteger();
		awardid = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * Any field still null when printing throws NullPointerException from its toString call, for
	 * example after the no-argument constructor with nothing set.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("awarduid = ");
		out.print(awarduid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("awardid = ");
		out.print(awardid.toString());
		out.println();
		
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	@Override
	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
