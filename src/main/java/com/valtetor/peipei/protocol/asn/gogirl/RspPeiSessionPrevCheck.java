/*
 * Holds three integers, sessionId, freetimes and retcode, plus a byte-string message, and maps
 * them to and from one ASN.1 SEQUENCE through the com.asn codec. The fields go out and come back
 * in declaration order. Because the three integers are written and read by the same calls,
 * swapping two of them in only encode or only decode would mix up their values. print and toString
 * show the same four fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiSessionPrevCheck {
	public java.math.BigInteger sessionId;
	public java.math.BigInteger freetimes;
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiSessionPrevCheck(){
	}
	
	/**
	 * Shares the three BigInteger values, which are immutable, and copies the message bytes into a
	 * new array. that.retmsg must be non-null.
	 */
	public RspPeiSessionPrevCheck(RspPeiSessionPrevCheck that){
		sessionId = that.sessionId;
		freetimes = that.freetimes;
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
		encoder.encodeInteger(sessionId);
		encoder.encodeInteger(freetimes);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		sessionId = decoder.decodeInteger();
		freetimes = decoder.decodeInteger();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	/**
	 * Every field line except the last ends in a comma. sessionId, freetimes and retcode must each
	 * be non-null because toString is called on them.
	 */
	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("sessionId = ");
		out.print(sessionId.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("freetimes = ");
		out.print(freetimes.toString());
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
