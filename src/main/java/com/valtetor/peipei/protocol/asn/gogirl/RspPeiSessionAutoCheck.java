/*
 * Holds just an integer code and a byte-string message, and converts them to and from a
 * two-element ASN.1 SEQUENCE with the com.asn codec, retcode first and retmsg second. encode and
 * decode must keep that order, and print and toString render the pair as an indented text block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiSessionAutoCheck {
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiSessionAutoCheck(){
	}
	
	public RspPeiSessionAutoCheck(RspPeiSessionAutoCheck that){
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
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	/**
	 * At indent 0 with retcode 7, the output is "{ -- SEQUENCE --", then "  retcode = 7,", then
	 * the retmsg line, then "}" with no newline. The last field ends with println() instead of a
	 * comma. retcode must be non-null.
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
