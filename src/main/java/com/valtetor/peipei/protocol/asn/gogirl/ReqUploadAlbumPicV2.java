/*
 * Carries an album picture upload with the same six fields, in the same order, as
 * ReqUploadAlbumPic: two integers, three byte arrays holding the picture, its title and its
 * description, and a closing integer. encode and decode each open one sequence, handle the fields
 * in that order and close the sequence with the mark they got back. The field order therefore
 * fixes the wire layout, and the two methods must stay in step. print and toString give an
 * indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqUploadAlbumPicV2 {
	public BigInteger uid;
	public BigInteger albumid;
	public byte[] pic;
	public byte[] pictitle;
	public byte[] picdesc;
	public BigInteger islastone;

	public ReqUploadAlbumPicV2() {
	}

	/**
	 * Each byte array is cloned into a fresh buffer of equal length, so later writes to the
	 * source's arrays do not reach the copy; BigInteger fields are shared because they are
	 * immutable, and a null array in that throws NullPointerException.
	 */
	public ReqUploadAlbumPicV2(ReqUploadAlbumPicV2 that) {
		this.uid = that.uid;
		this.albumid = that.albumid;
		this.pic = new byte[that.pic.length];
		System.arraycopy(that.pic, 0, this.pic, 0, that.pic.length);
		this.pictitle = new byte[that.pictitle.length];
		System.arraycopy(that.pictitle, 0, this.pictitle, 0, that.pictitle.length);
		this.picdesc = new byte[that.picdesc.length];
		System.arraycopy(that.picdesc, 0, this.picdesc, 0, that.picdesc.length);
		this.islastone = that.islastone;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(albumid);
		encoder.encodeOctetString(pic);
		encoder.encodeOctetString(pictitle);
		encoder.encodeOctetString(picdesc);
		encoder.encodeInteger(islastone);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		albumid = decoder.decodeInteger();
		pic = decoder.decodeOctetString();
		pictitle = decoder.decodeOctetString();
		picdesc = decoder.decodeOctetString();
		islastone = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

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
		out.print("albumid = ");
		out.print(albumid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("pic = ");
		out.print(ByteArrayFormatter.format(pic));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("pictitle = ");
		out.print(ByteArrayFormatter.format(pictitle));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("picdesc = ");
		out.print(ByteArrayFormatter.format(picdesc));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("islastone = ");
		out.print(islastone.toString());
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(java.io.PrintStream out) {
		print(out, 0);
	}

	/**
	 * print writes into a PrintStream over an in-memory buffer; closing the stream flushes it
	 * before the buffer becomes a String in the platform default charset.
	 */
	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
