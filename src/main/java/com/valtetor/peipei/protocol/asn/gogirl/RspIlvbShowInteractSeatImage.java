/*
 * Carries a reply made of an integer ret and a byte array retmsg, sent as one ASN.1 SEQUENCE. Both
 * sides must keep the same field order: ret, then retmsg. print writes the fields as indented text
 * and formats the bytes with ByteArrayFormatter. toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspIlvbShowInteractSeatImage {
	public java.math.BigInteger ret;
	public byte retmsg[];
	
	public RspIlvbShowInteractSeatImage() {
	}
	
	/**
	 * retmsg is cloned into a fresh array, so later byte edits on either object don't show in the
	 * other. that.retmsg must be non-null, because its length is read.
	 */
	public RspIlvbShowInteractSeatImage(final RspIlvbShowInteractSeatImage that) {
		this.ret = that.ret;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(ret);
		enc.encodeOctetString(retmsg);
		enc.endSequence(pos);
	}


	/**
	 * The limit returned by beginSequence goes back to endSequence unchanged. Fields read between
	 * these two calls fall inside the bounds of this sequence.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int limit = dec.beginSequence();
		ret = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		dec.endSequence(limit);
	}

	public void print(final java.io.PrintStream ps, final int indentLevel) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("ret = ");
		ps.print(ret.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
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
