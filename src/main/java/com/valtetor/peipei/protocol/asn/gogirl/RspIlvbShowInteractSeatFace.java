/*
 * Holds a reply of two integers, ret and retmsg, written to an AsnEncoder and read back from an
 * AsnDecoder as one ASN.1 SEQUENCE, and rendered as indented text. Both codec methods put their
 * fields between beginSequence and endSequence. decode must read the fields in the same order that
 * encode writes them: ret first, then retmsg.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RspIlvbShowInteractSeatFace {
	public java.math.BigInteger ret;
	public java.math.BigInteger retmsg;
	
	public RspIlvbShowInteractSeatFace() {
	}
	
	/**
	 * Both fields are shared by reference, which is harmless because BigInteger is immutable.
	 */
	public RspIlvbShowInteractSeatFace(final RspIlvbShowInteractSeatFace that) {
		this.ret = that.ret;
		this.retmsg = that.retmsg;
	}
	
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(ret);
		enc.encodeInteger(retmsg);
		enc.endSequence(pos);
	}


	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int limit = dec.beginSequence();
		ret = dec.decodeInteger();
		retmsg = dec.decodeInteger();
		dec.endSequence(limit);
	}

	/**
	 * ret and retmsg must be non-null before printing, because toString is called on each of them.
	 */
	public void print(final java.io.PrintStream ps, final int indentLevel) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("ret = ");
		ps.print(ret.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("retmsg = ");
		ps.print(retmsg.toString());
		ps.println();
		for (i = 0; i < indentLevel; i++) ps.print(' ');
		ps.print('}');
	}

	public void print(final java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		final java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}	
}
