/*
 * Holds a reply of retcode and retmsg that travels as an ASN.1 SEQUENCE. encode writes an INTEGER
 * and then an OCTET STRING, and decode reads them back in that order inside the sequence's limit.
 * The copy constructor gives the copy its own byte array. print and toString provide an indented
 * text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspIngAnonymousIdTimeOut {
	
	public java.math.BigInteger retcode;
	public byte retmsg[];
	
	public RspIngAnonymousIdTimeOut() {
	}
	
	/**
	 * that.retmsg must be non-null, because its length sizes the new array. retcode is shared,
	 * because BigInteger is immutable.
	 */
	public RspIngAnonymousIdTimeOut(final RspIngAnonymousIdTimeOut that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.endSequence(pos);
	}


	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int limit = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		dec.endSequence(limit);
	}

	/**
	 * retcode and retmsg must be set before printing. retcode.toString() is called directly, and
	 * the bytes go through ByteArrayFormatter.
	 */
	public void print(final java.io.PrintStream ps, final int indentLevel) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("retcode = ");
		ps.print(retcode.toString());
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
