/*
 * Pairs an integer, hatid, with a byte array holding a picture and moves both through one ASN
 * sequence: encode writes hatid then pic, and decode reads them in that same order to stay aligned
 * with the encoded data.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqUploadHatPic {
	public BigInteger hatid;
	public byte[] pic;

	public ReqUploadHatPic() {
	}

	/**
	 * pic is copied into a new array of the same length, so the two objects never share its bytes;
	 * that.pic must not be null.
	 */
	public ReqUploadHatPic(ReqUploadHatPic that) {
		this.hatid = that.hatid;
		this.pic = new byte[that.pic.length];
		System.arraycopy(that.pic, 0, this.pic, 0, that.pic.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(hatid);
		encoder.encodeOctetString(pic);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		hatid = decoder.decodeInteger();
		pic = decoder.decodeOctetString();
		decoder.endSequence(mark);
	}

	/**
	 * hatid's line ends with a comma because pic follows, and the closing brace is indented by
	 * indent spaces with no newline after it.
	 */
	public void print(java.io.PrintStream out, int indent) {
		int i;
		out.println("{ " + "-- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("hatid = ");
		out.print(hatid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("pic = ");
		out.print(ByteArrayFormatter.format(pic));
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
