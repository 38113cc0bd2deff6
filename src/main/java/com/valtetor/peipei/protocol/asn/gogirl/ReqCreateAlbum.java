/*
 * Carries the four fields of an album-creation request and turns them into, or reads them from,
 * one ASN sequence. encode and decode walk uid, albumname, accessloyalty and desc in the same
 * fixed order, so bytes written by one are read back into the same fields by the other. print
 * renders the same fields as an indented text block, and toString captures that text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateAlbum {

	public BigInteger uid;

	public byte[] albumname;

	public BigInteger accessloyalty;

	public byte[] desc;

	public ReqCreateAlbum() {
	}

	/**
	 * BigInteger fields are shared, since BigInteger is immutable. Both byte arrays are copied
	 * into new arrays, so later edits to one object's arrays do not reach the other. A null
	 * albumname or desc in the source throws NullPointerException at its .length.
	 */
	public ReqCreateAlbum(final ReqCreateAlbum that) {
		this.uid = that.uid;
		this.albumname = new byte[that.albumname.length];
		System.arraycopy(that.albumname, 0, this.albumname, 0, that.albumname.length);
		this.accessloyalty = that.accessloyalty;
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value returned by beginSequence is passed to endSequence to close the same sequence.
		// The order of the four calls between them is the wire order and must match decode.
		final int position = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(albumname);
		encoder.encodeInteger(accessloyalty);
		encoder.encodeOctetString(desc);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		final int position = decoder.beginSequence();
		uid = decoder.decodeInteger();
		albumname = decoder.decodeOctetString();
		accessloyalty = decoder.decodeInteger();
		desc = decoder.decodeOctetString();
		decoder.endSequence(position);
	}

	/**
	 * Each field gets its own line, indented level + 2 spaces, with a comma after every field but
	 * the last. The closing brace is indented level spaces and has no trailing newline. With level
	 * 0, fields start at column 2 and the brace sits at column 0.
	 */
	public void print(PrintStream out, int level) {
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("uid = ");
		
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("albumname = ");
		
		{
			out.print(ByteArrayFormatter.format(albumname));
			out.println(',');
			
			for (int i = 0; i < level + 2; ++i) {
				out.print(' ');
			}

		}
		
		out.print("accessloyalty = ");
		
		out.print(accessloyalty.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("desc = ");
		
		{
			out.print(ByteArrayFormatter.format(desc));
			out.println();
		}
		
		for (int i = 0; i < level; ++i) {
			out.print(' ');
		}
		
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
