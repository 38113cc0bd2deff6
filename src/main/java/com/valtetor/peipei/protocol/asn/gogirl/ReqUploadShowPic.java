/*
 * Holds an integer uid and a byte array showpic and passes them through one ASN sequence, writing
 * and reading them in that order so that encode and decode stay mirror images.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqUploadShowPic {
	public BigInteger uid;
	public byte[] showpic;

	public ReqUploadShowPic() {
	}

	/**
	 * showpic is duplicated with System.arraycopy into a new array, so edits to either object's
	 * bytes stay local; a null showpic in that fails with NullPointerException.
	 */
	public ReqUploadShowPic(ReqUploadShowPic that) {
		this.uid = that.uid;
		this.showpic = new byte[that.showpic.length];
		System.arraycopy(that.showpic, 0, this.showpic, 0, that.showpic.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(showpic);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		showpic = decoder.decodeOctetString();
		decoder.endSequence(mark);
	}

	/**
	 * uid is printed with a trailing comma because showpic follows; showpic comes last, so its
	 * line ends plainly before the closing brace.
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
		out.print("showpic = ");
		out.print(ByteArrayFormatter.format(showpic));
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
