/*
 * Carries a list of identifiers, an integer code and a byte-string message, and maps them to and
 * from one ASN.1 SEQUENCE through the com.asn codec. encode and decode walk the three fields in
 * the same order, users then retcode then retmsg, so the two methods must stay in step. print
 * renders the fields as an indented text block, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiGetAuthUser {
	public PeiIdList users = new PeiIdList();
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiGetAuthUser(){
	}
	
	/**
	 * Deep copy: the list and the message bytes are duplicated, while retcode is shared because
	 * BigInteger is immutable. that.retmsg must be non-null, since its length is read.
	 */
	public RspPeiGetAuthUser(RspPeiGetAuthUser that){
		users = new PeiIdList(that.users);
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		java.lang.System.arraycopy(
			that.retmsg, 0,
			this.retmsg, 0,
			that.retmsg.length);
	}

	public void encode(/*@notnull@*/ com.asn.codec.AsnEncoder encoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_index  = encoder.beginSequence();
		users.encode(encoder);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		users.decode(decoder);
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("users = ");
		users.print(out, indent+2);
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("retmsg = ");
		out.print(com.asn.util.ByteArrayFormatter.format(retmsg));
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
