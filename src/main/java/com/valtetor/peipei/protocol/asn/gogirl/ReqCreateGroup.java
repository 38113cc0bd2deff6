/*
 * Holds a group-creation request made of one integer and three byte arrays, and moves it to and
 * from an ASN sequence. encode writes uid, name, badgepic and notice in that order, and decode
 * reads them back in the same order, filling the public fields in place. print and toString give a
 * readable dump of the same values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateGroup {

	public BigInteger uid;

	public byte[] name;

	public byte[] badgepic;

	public byte[] notice;

	public ReqCreateGroup() {
	}

	/**
	 * Each byte array is copied into a fresh array, while uid is shared as an immutable
	 * BigInteger. All three arrays in the source must be non-null, or .length throws
	 * NullPointerException.
	 */
	public ReqCreateGroup(final ReqCreateGroup that) {
		this.uid = that.uid;
		this.name = new byte[that.name.length];
		System.arraycopy(that.name, 0, this.name, 0, that.name.length);
		this.badgepic = new byte[that.badgepic.length];
		System.arraycopy(that.badgepic, 0, this.badgepic, 0, that.badgepic.length);
		this.notice = new byte[that.notice.length];
		System.arraycopy(that.notice, 0, this.notice, 0, that.notice.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		final int position = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(name);
		encoder.encodeOctetString(badgepic);
		encoder.encodeOctetString(notice);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Fields are assigned as they are read. If a decode call throws partway, the fields before
		// it already hold new values and the rest keep their old ones.
		final int position = decoder.beginSequence();
		uid = decoder.decodeInteger();
		name = decoder.decodeOctetString();
		badgepic = decoder.decodeOctetString();
		notice = decoder.decodeOctetString();
		decoder.endSequence(position);
	}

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
		
		out.print("name = ");
		
		{
			out.print(ByteArrayFormatter.format(name));
			out.println(',');
			
			for (int i = 0; i < level + 2; ++i) {
				out.print(' ');
			}

		}
		
		out.print("badgepic = ");
		
		{
			out.print(ByteArrayFormatter.format(badgepic));
			out.println(',');
			
			for (int i = 0; i < level + 2; ++i) {
				out.print(' ');
			}

		}
		
		out.print("notice = ");
		
		{
			out.print(ByteArrayFormatter.format(notice));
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
		// Output goes into an in-memory buffer. Closing the PrintStream flushes it before the
		// bytes become a String in the platform default charset.
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
