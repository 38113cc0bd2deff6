/*
 * Holds an integer uid, a byte array headpic and an integer type, and serialises them as one ASN
 * sequence in that order. decode assigns the fields from the decoder in the same order, so adding
 * or moving a field means changing encode, decode, the copy constructor and print together.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqUploadPersonalPic {
	public BigInteger uid;
	public byte[] headpic;
	public BigInteger type;

	public ReqUploadPersonalPic() {
	}

	/**
	 * headpic gets its own copy of the bytes, while the two BigIntegers are shared, and since
	 * BigInteger is immutable neither object can change the other's values through them; a null
	 * headpic in that throws NullPointerException.
	 */
	public ReqUploadPersonalPic(ReqUploadPersonalPic that) {
		this.uid = that.uid;
		this.headpic = new byte[that.headpic.length];
		System.arraycopy(that.headpic, 0, this.headpic, 0, that.headpic.length);
		this.type = that.type;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(headpic);
		encoder.encodeInteger(type);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		headpic = decoder.decodeOctetString();
		type = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

	/**
	 * With indent 4, the field lines start after 6 spaces and the closing brace after 4; all three
	 * fields must be non-null.
	 */
	public void print(java.io.PrintStream out, int indent) {
		int i;
		out.println("{ " + "-- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("headpic = ");
		out.print(ByteArrayFormatter.format(headpic));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(java.io.PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
