/*
 * Serializes a reply of ret and retmsg as an ASN.1 SEQUENCE with an AsnEncoder and restores it
 * with an AsnDecoder. Fields are read back in the order they were written. The copy constructor
 * clones the byte array so that the copies stay independent. print and toString render the fields
 * as indented text for logs and debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspIlvbUpdateRoomMgr {
	
	public java.math.BigInteger ret;
	public byte retmsg[];
	
	public RspIlvbUpdateRoomMgr() {
	}
	
	public RspIlvbUpdateRoomMgr(final RspIlvbUpdateRoomMgr that) {
		this.ret = that.ret;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	/**
	 * The int returned by beginSequence must be passed unchanged to endSequence. A new field is
	 * written between these two calls, at the matching place that decode reads it.
	 */
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(ret);
		enc.encodeOctetString(retmsg);
		enc.endSequence(pos);
	}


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
