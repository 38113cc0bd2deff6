/*
 * Holds two integers, value and retcode, plus a byte-string message, and maps them to and from one
 * ASN.1 SEQUENCE with the com.asn codec. All three are plain fields with no nested record, written
 * and read in the order value, retcode, retmsg. print lays them out one per line, and toString
 * returns that layout as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiIncDecUserFreeMinutes {
	public java.math.BigInteger value;
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiIncDecUserFreeMinutes(){
	}
	
	public RspPeiIncDecUserFreeMinutes(RspPeiIncDecUserFreeMinutes that){
		value = that.value;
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
		encoder.encodeInteger(value);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		value = decoder.decodeInteger();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	/**
	 * At indent 0 with value 30 and retcode 0, the output is the header line, then "  value =
	 * 30,", then "  retcode = 0,", then the retmsg line as ByteArrayFormatter renders it, and a
	 * final "}" with no newline. value and retcode must be non-null.
	 */
	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("value = ");
		out.print(value.toString());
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
