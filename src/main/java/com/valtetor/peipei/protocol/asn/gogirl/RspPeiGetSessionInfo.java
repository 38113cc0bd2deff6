/*
 * Wraps a nested session record, an integer code and a byte-string message as one ASN.1 SEQUENCE.
 * encode writes them through the com.asn codec and decode reads them back, both in the fixed order
 * session, retcode, retmsg. decode fills the session object created at field initialisation in
 * place rather than replacing it. print and toString give a readable, indented dump of the same
 * fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiGetSessionInfo {
	public PeiSessionInfo session = new PeiSessionInfo();
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiGetSessionInfo(){
	}
	
	public RspPeiGetSessionInfo(RspPeiGetSessionInfo that){
		session = new PeiSessionInfo(that.session);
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
		session.encode(encoder);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		session.decode(decoder);
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	/**
	 * Each field line is indented indent+2 spaces and the closing brace indent spaces, with no
	 * newline after it, so a caller nesting this block can append its own comma. For example,
	 * indent 2 puts the fields at column 4 and the brace at column 2. retcode must be non-null
	 * here.
	 */
	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("session = ");
		session.print(out, indent+2);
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
