/*
 * Extends the group-creation request with a nested tag list and a trailing integer, encoding all
 * six fields as one ASN sequence. encode and decode visit uid, name, badgepic, notice, tagInfoList
 * and groupop in the same order. The nested list encodes and decodes itself at its place in the
 * stream. The tag list is created along with the object, so decode fills an existing TagInfoList
 * instead of assigning a new one, and print hands it a deeper indent level.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/*
Request Create a Group.
*/
public class ReqCreateGroupV2 {

	public BigInteger uid;

	/* The name of group */
	public byte[] name;

	public byte[] badgepic;

	/* Group Notice */
	public byte[] notice;

	/*
Used to create group with tags.
*/
	public TagInfoList tagInfoList = new TagInfoList();

	public BigInteger groupop;

	public ReqCreateGroupV2() {
	}

	/**
	 * Byte arrays are copied into new arrays, and the tag list is rebuilt through TagInfoList's
	 * copy constructor. uid and groupop are shared immutable BigIntegers. A null name, badgepic or
	 * notice in the source throws NullPointerException.
	 */
	public ReqCreateGroupV2(final ReqCreateGroupV2 that) {
		this.uid = that.uid;
		this.name = new byte[that.name.length];
		System.arraycopy(that.name, 0, this.name, 0, that.name.length);
		this.badgepic = new byte[that.badgepic.length];
		System.arraycopy(that.badgepic, 0, this.badgepic, 0, that.badgepic.length);
		this.notice = new byte[that.notice.length];
		System.arraycopy(that.notice, 0, this.notice, 0, that.notice.length);
		this.tagInfoList = new TagInfoList(that.tagInfoList);
		this.groupop = that.groupop;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		final int position = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(name);
		encoder.encodeOctetString(badgepic);
		encoder.encodeOctetString(notice);
		tagInfoList.encode(encoder);
		encoder.encodeInteger(groupop);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		final int position = decoder.beginSequence();
		uid = decoder.decodeInteger();
		name = decoder.decodeOctetString();
		badgepic = decoder.decodeOctetString();
		notice = decoder.decodeOctetString();
		// The nested list decodes into the instance already held in the field, which is why the
		// field is initialised at its declaration. If the field were null, this call would throw
		// NullPointerException.
		tagInfoList.decode(decoder);
		groupop = decoder.decodeInteger();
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
			out.println(',');
			
			for (int i = 0; i < level + 2; ++i) {
				out.print(' ');
			}

		}
		out.print("tagInfoList = ");
		// The nested print gets level + 2, so the tag list's fields indent two spaces deeper than
		// this object's. For level 0, the tag list fields start at column 4 and its closing brace
		// at column 2, and the comma on the next line follows that brace.
		tagInfoList.print(out, level + 2);
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("groupop = ");
		
		out.print(groupop.toString());
		out.println();
		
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
