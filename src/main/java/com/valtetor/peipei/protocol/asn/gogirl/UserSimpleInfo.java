/*
 * Holds one record of seven integers and three byte strings, and converts it to and from an ASN
 * SEQUENCE. The byte string strdata sits fourth, between integers, so encode and decode each
 * switch between integer and octet-string calls at that point. print renders the same fields as
 * indented text for toString, and it follows the same field order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserSimpleInfo {
	
	/**
	 * Fields start null and map to wire elements by their position in encode and decode.
	 */
	public BigInteger uid;
	public BigInteger createtime;
	public BigInteger intdata;
	public byte[] strdata;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;

	/**
	 * Leaves all fields null, so print throws NullPointerException until the integer fields are
	 * set.
	 */
	public UserSimpleInfo() {
	}

	/**
	 * BigInteger references are shared because BigInteger cannot be changed in place. strdata and
	 * the three revstr arrays are copied into new arrays, and any null array in the source throws
	 * NullPointerException.
	 */
	public UserSimpleInfo(final UserSimpleInfo value) {
		this.uid = value.uid;
		this.createtime = value.createtime;
		this.intdata = value.intdata;
		this.strdata = new byte[value.strdata.length];
		System.arraycopy(value.strdata, 0, this.strdata, 0, value.strdata.length);
		this.revint0 = value.revint0;
		this.revint1 = value.revint1;
		this.revint2 = value.revint2;
		this.revstr0 = new byte[value.revstr0.length];
		System.arraycopy(value.revstr0, 0, this.revstr0, 0, value.revstr0.length);
		this.revstr1 = new byte[value.revstr1.length];
		System.arraycopy(value.revstr1, 0, this.revstr1, 0, value.revstr1.length);
		this.revstr2 = new byte[value.revstr2.length];
		System.arraycopy(value.revstr2, 0, this.revstr2, 0, value.revstr2.length);
	}

	public void encode(final AsnEncoder out) throws AsnCodecException {
		// strdata is written between intdata and revint0. decode must read an octet string at that
		// same fourth position, or every later field is misread.
		int mark = out.beginSequence();
		out.encodeInteger(uid);
		out.encodeInteger(createtime);
		out.encodeInteger(intdata);
		out.encodeOctetString(strdata);
		out.encodeInteger(revint0);
		out.encodeInteger(revint1);
		out.encodeInteger(revint2);
		out.encodeOctetString(revstr0);
		out.encodeOctetString(revstr1);
		out.encodeOctetString(revstr2);
		out.endSequence(mark);
	}

	public void decode(final AsnDecoder in) throws AsnCodecException {
		// Each call takes the next element in encode's order, so a reordering on either side
		// breaks the round trip.
		int mark = in.beginSequence();
		uid = in.decodeInteger();
		createtime = in.decodeInteger();
		intdata = in.decodeInteger();
		strdata = in.decodeOctetString();
		revint0 = in.decodeInteger();
		revint1 = in.decodeInteger();
		revint2 = in.decodeInteger();
		revstr0 = in.decodeOctetString();
		revstr1 = in.decodeOctetString();
		revstr2 = in.decodeOctetString();
		in.endSequence(mark);
	}

	/**
	 * Fields are indented level+2 spaces and the closing brace level spaces. At level 0, '  uid =
	 * 7,' has two leading spaces and '}' sits in column 0 with no newline after it.
	 */
	public void print(final PrintStream out, final int level) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("createtime = ");
		out.print(this.createtime.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("intdata = ");
		out.print(this.intdata.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("strdata = ");
		out.print(ByteArrayFormatter.format(this.strdata));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint0 = ");
		out.print(this.revint0.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint1 = ");
		out.print(this.revint1.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint2 = ");
		out.print(this.revint2.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(this.revstr2));
		// The last field ends with a plain newline, so no comma precedes the closing brace.
		out.println();
		for (i = 0; i < level; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(final PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		// Buffers the level-0 print output and closes the stream to flush it before turning the
		// bytes into a String in the platform default charset.
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(line);
		print(out);
		out.close();

		return line.toString();
	}

}
