/*
 * Encodes and decodes a four-field reply as one ASN.1 SEQUENCE: retcode, the retmsg bytes, uid,
 * and a nested UserPropertyInfo. The nested object writes and reads itself inside this sequence's
 * bounds. The default constructor creates property, so a fresh instance is ready for decode. print
 * shows the nested object two spaces deeper than its parent's fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspIncDecUserProperty {
	
	public java.math.BigInteger retcode;
	public byte retmsg[];
	public java.math.BigInteger uid;
	public UserPropertyInfo property;
	
	/**
	 * property is created here because decode and print call methods on it rather than assigning
	 * it. Without this, both would fail on a new instance.
	 */
	public RspIncDecUserProperty() {
		property = new UserPropertyInfo();
	}
	
	/**
	 * The byte array is cloned and property is rebuilt through its own copy constructor. The
	 * BigIntegers are shared, because they are immutable.
	 */
	public RspIncDecUserProperty(final RspIncDecUserProperty that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
		this.property = new UserPropertyInfo(that.property);
	}
	
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.encodeInteger(uid);
		property.encode(enc);
		enc.endSequence(pos);
	}


	/**
	 * The read order retcode, retmsg, uid, property must mirror encode. Swapping two lines would
	 * misread every later field.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int limit = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		uid = dec.decodeInteger();
		property.decode(dec);
		dec.endSequence(limit);
	}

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
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("property = ");
		property.print(ps, indentLevel + 2);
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
