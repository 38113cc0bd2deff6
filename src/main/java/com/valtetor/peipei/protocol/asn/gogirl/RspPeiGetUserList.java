/*
 * Keeps an integer code, a byte-string message and an identifier list, and moves them to and from
 * one ASN.1 SEQUENCE via the com.asn codec in the order retcode, retmsg, users. The users list is
 * created with the object, so decode fills it in place and print calls into it without a null
 * check.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiGetUserList {	
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	public PeiIdList users = new PeiIdList();

	public RspPeiGetUserList() {
	}
	
	/**
	 * Copies deeply: it makes a fresh byte array and a new PeiIdList built from that.users, while
	 * retcode is shared because BigInteger is immutable. It throws NullPointerException if
	 * that.retmsg is null.
	 */
	public RspPeiGetUserList(RspPeiGetUserList that){
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		java.lang.System.arraycopy(
			that.retmsg, 0,
			this.retmsg, 0,
			that.retmsg.length);
		users = new PeiIdList(that.users);
	}

	public void encode(/*@notnull@*/ com.asn.codec.AsnEncoder encoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_index  = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		users.encode(encoder);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		// Each decoder call consumes the next element, so the order here must match encode exactly
		// or values land in the wrong fields.
		final int saved_mark = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		users.decode(decoder);
		decoder.endSequence(saved_mark);
	}

	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("retmsg = ");
		out.print(com.asn.util.ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("users = ");
		users.print(out, indent+2);
		out.println();
		for (int i = 0; i < indent; ++i) { out.print(' '); }
		out.print('}');
	}

	public void print(/*@notnull@*/ java.io.PrintStream out) {
		print(out, 0);
	}

	public /*@notnull@*/ String toString() {
		java.io.ByteArrayOutputStream baos =
		 	new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = new java.io.PrintStream(baos);
		this.print(out);
		out.close();
		return baos.toString();
	}

}
