/*
 * Stores an integer code, a byte-string message and a nested user-info record, and encodes or
 * decodes them as one ASN.1 SEQUENCE through the com.asn codec. Unlike the list and session
 * records, the code and message come first and the nested record comes last, and encode, decode
 * and print all follow that order. decode writes into the existing peiuser object instead of
 * allocating a new one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiGetUserInfo {
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	public PeiUserInfo peiuser = new PeiUserInfo();
	
	public RspPeiGetUserInfo(){
	}
	
	public RspPeiGetUserInfo(RspPeiGetUserInfo that){
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		java.lang.System.arraycopy(
			that.retmsg, 0,
			this.retmsg, 0,
			that.retmsg.length);
		peiuser = new PeiUserInfo(that.peiuser);
	}

	public void encode(/*@notnull@*/ com.asn.codec.AsnEncoder encoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_index  = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		peiuser.encode(encoder);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		peiuser.decode(decoder);
		decoder.endSequence(saved_mark);
	}

	/**
	 * The last field, peiuser, is followed by a bare newline rather than a comma, so moving a
	 * field to the end means swapping which line uses println() and which uses println(',').
	 * retcode must be non-null.
	 */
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
		out.print("peiuser = ");
		peiuser.print(out, indent+2);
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
