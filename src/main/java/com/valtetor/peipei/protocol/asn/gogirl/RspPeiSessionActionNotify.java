/*
 * Carries lefttime and retcode as arbitrary-size integers and retmsg as raw bytes, serialised in
 * that order as one ASN.1 SEQUENCE through the com.asn codec. encode opens the sequence, writes
 * each field and closes it with the index that beginSequence gave, and decode mirrors this with a
 * saved mark. The copy constructor, print and toString provide a duplicate and a readable dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

public class RspPeiSessionActionNotify {	
	public java.math.BigInteger lefttime;
	public java.math.BigInteger retcode;
	public byte[] retmsg; /* OCTET STRING, length = [0,...] */
	
	public RspPeiSessionActionNotify(){
	}
	
	/**
	 * that.retmsg must be non-null. The byte array is duplicated so that later edits to either
	 * object's message do not reach the other, while the BigInteger fields are shared as immutable
	 * values.
	 */
	public RspPeiSessionActionNotify(RspPeiSessionActionNotify that){
		lefttime = that.lefttime;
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
		encoder.encodeInteger(lefttime);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(saved_index);
	}

	public void decode(/*@notnull@*/ com.asn.codec.AsnDecoder decoder)
	throws com.asn.codec.AsnCodecException {
		final int saved_mark = decoder.beginSequence();
		lefttime = decoder.decodeInteger();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved_mark);
	}

	public void print(/*@notnull@*/ java.io.PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) { out.print(' '); }
		out.print("lefttime = ");
		out.print(lefttime.toString());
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
