/*
 * Holds an identifier list, an integer code and a byte-string message, and converts them to and
 * from one ASN.1 SEQUENCE with the com.asn codec. The sequence is opened, filled field by field in
 * the order sessions, retcode, retmsg, and closed with the value that beginSequence returned, so
 * encode and decode must list the fields identically.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiGetSessionList {
	public PeiIdList sessions = new PeiIdList();
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiGetSessionList(){
	}
	
	public RspPeiGetSessionList(RspPeiGetSessionList that){
		sessions = new PeiIdList(that.sessions);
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
		sessions.encode(encoder);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		sessions.decode(decoder);
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("sessions = ");
		sessions.print(out, indent+2);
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

	/**
	 * Sends print into an in-memory byte stream, and closing the PrintStream flushes it before the
	 * bytes become a String in the platform default charset. The result starts with "{ -- SEQUENCE
	 * --" and ends with "}", with no newline after it.
	 */
	public /*@notnull@*/ String toString() {
		java.io.ByteArrayOutputStream baos =
		 	new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = new java.io.PrintStream(baos);
		this.print(out);
		out.close();
		return baos.toString();
	}
}
