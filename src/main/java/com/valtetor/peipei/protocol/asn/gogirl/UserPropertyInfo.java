/*
 * Holds one record of 22 integer fields followed by 7 byte-string fields, and moves it between
 * objects and an ASN codec stream. encode writes the fields in declaration order inside one
 * SEQUENCE, and decode reads them back in that same order. The field list and both method bodies
 * must therefore change together: a field added to one and not the other shifts every later value.
 * print renders the same fields as indented text, and toString captures that text as a String. All
 * state lives in the public fields, which callers fill before calling encode or print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserPropertyInfo {
	
	/**
	 * Integer fields are BigInteger, so values of any size pass through encodeInteger and
	 * decodeInteger. None has a default, so each stays null until it is assigned or decoded.
	 */
	public BigInteger uid;
	public BigInteger score;
	public BigInteger charmnum;
	public BigInteger goldcoin;
	public BigInteger silvercoin;
	public BigInteger fakescore;
	public BigInteger totalscore;
	public BigInteger consumescore;
	public BigInteger totalgoldcoin;
	public BigInteger consumegoldcoin;
	public BigInteger totalsilvercoin;
	public BigInteger consumesilvercoin;
	public BigInteger fggoldcoin;
	public BigInteger fakeauthscore;
	public BigInteger fortunenum;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BigInteger revint6;
	public BigInteger revint7;
	public BigInteger revint8;
	public BigInteger revint9;
	/**
	 * Byte-string fields come after every integer on the wire, and they also start null.
	 */
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	public byte[] revstr6;

	/**
	 * Leaves every field null. print calls toString on each integer field, so printing a record
	 * built this way throws NullPointerException until the fields are set.
	 */
	public UserPropertyInfo() {
	}

	/**
	 * BigInteger is immutable, so sharing the source's integer references is enough. Each byte
	 * array is copied into a new array of the same length, so later writes to one record's bytes
	 * do not show in the other. A null array in the source throws NullPointerException when its
	 * length is read.
	 */
	public UserPropertyInfo(final UserPropertyInfo value) {
		this.uid = value.uid;
		this.score = value.score;
		this.charmnum = value.charmnum;
		this.goldcoin = value.goldcoin;
		this.silvercoin = value.silvercoin;
		this.fakescore = value.fakescore;
		this.totalscore = value.totalscore;
		this.consumescore = value.consumescore;
		this.totalgoldcoin = value.totalgoldcoin;
		this.consumegoldcoin = value.consumegoldcoin;
		this.totalsilvercoin = value.totalsilvercoin;
		this.consumesilvercoin = value.consumesilvercoin;
		this.fggoldcoin = value.fggoldcoin;
		this.fakeauthscore = value.fakeauthscore;
		this.fortunenum = value.fortunenum;
		this.revint3 = value.revint3;
		this.revint4 = value.revint4;
		this.revint5 = value.revint5;
		this.revint6 = value.revint6;
		this.revint7 = value.revint7;
		this.revint8 = value.revint8;
		this.revint9 = value.revint9;
		this.revstr0 = new byte[value.revstr0.length];
		System.arraycopy(value.revstr0, 0, this.revstr0, 0, value.revstr0.length);
		this.revstr1 = new byte[value.revstr1.length];
		System.arraycopy(value.revstr1, 0, this.revstr1, 0, value.revstr1.length);
		this.revstr2 = new byte[value.revstr2.length];
		System.arraycopy(value.revstr2, 0, this.revstr2, 0, value.revstr2.length);
		this.revstr3 = new byte[value.revstr3.length];
		System.arraycopy(value.revstr3, 0, this.revstr3, 0, value.revstr3.length);
		this.revstr4 = new byte[value.revstr4.length];
		System.arraycopy(value.revstr4, 0, this.revstr4, 0, value.revstr4.length);
		this.revstr5 = new byte[value.revstr5.length];
		System.arraycopy(value.revstr5, 0, this.revstr5, 0, value.revstr5.length);
		this.revstr6 = new byte[value.revstr6.length];
		System.arraycopy(value.revstr6, 0, this.revstr6, 0, value.revstr6.length);
	}

	public void encode(final AsnEncoder out) throws AsnCodecException {
		// The mark returned by beginSequence is handed back to endSequence to close the SEQUENCE
		// it opened, and every field write must sit between the two calls.
		int mark = out.beginSequence();
		out.encodeInteger(uid);
		out.encodeInteger(score);
		out.encodeInteger(charmnum);
		out.encodeInteger(goldcoin);
		out.encodeInteger(silvercoin);
		out.encodeInteger(fakescore);
		out.encodeInteger(totalscore);
		out.encodeInteger(consumescore);
		out.encodeInteger(totalgoldcoin);
		out.encodeInteger(consumegoldcoin);
		out.encodeInteger(totalsilvercoin);
		out.encodeInteger(consumesilvercoin);
		out.encodeInteger(fggoldcoin);
		out.encodeInteger(fakeauthscore);
		out.encodeInteger(fortunenum);
		out.encodeInteger(revint3);
		out.encodeInteger(revint4);
		out.encodeInteger(revint5);
		out.encodeInteger(revint6);
		out.encodeInteger(revint7);
		out.encodeInteger(revint8);
		out.encodeInteger(revint9);
		// The octet strings follow the last integer, and decode expects exactly this order, so
		// swapping any two writes misaligns every later field for the reader.
		out.encodeOctetString(revstr0);
		out.encodeOctetString(revstr1);
		out.encodeOctetString(revstr2);
		out.encodeOctetString(revstr3);
		out.encodeOctetString(revstr4);
		out.encodeOctetString(revstr5);
		out.encodeOctetString(revstr6);
		out.endSequence(mark);
	}

	public void decode(final AsnDecoder in) throws AsnCodecException {
		// Reads fields by position: each decodeInteger or decodeOctetString call takes the next
		// element in the stream, so this order must mirror encode exactly.
		int mark = in.beginSequence();
		uid = in.decodeInteger();
		score = in.decodeInteger();
		charmnum = in.decodeInteger();
		goldcoin = in.decodeInteger();
		silvercoin = in.decodeInteger();
		fakescore = in.decodeInteger();
		totalscore = in.decodeInteger();
		consumescore = in.decodeInteger();
		totalgoldcoin = in.decodeInteger();
		consumegoldcoin = in.decodeInteger();
		totalsilvercoin = in.decodeInteger();
		consumesilvercoin = in.decodeInteger();
		fggoldcoin = in.decodeInteger();
		fakeauthscore = in.decodeInteger();
		fortunenum = in.decodeInteger();
		revint3 = in.decodeInteger();
		revint4 = in.decodeInteger();
		revint5 = in.decodeInteger();
		revint6 = in.decodeInteger();
		revint7 = in.decodeInteger();
		revint8 = in.decodeInteger();
		revint9 = in.decodeInteger();
		revstr0 = in.decodeOctetString();
		revstr1 = in.decodeOctetString();
		revstr2 = in.decodeOctetString();
		revstr3 = in.decodeOctetString();
		revstr4 = in.decodeOctetString();
		revstr5 = in.decodeOctetString();
		revstr6 = in.decodeOctetString();
		// Closes the SEQUENCE opened above by passing back its mark.
		in.endSequence(mark);
	}

	/**
	 * level is the indent of the enclosing structure: field lines get level+2 spaces and the
	 * closing brace gets level spaces. At level 0 the output is the header line, then lines like '
	 * uid = 5,' with two leading spaces, then '}' in column 0 with no newline after it, so the
	 * caller decides what follows the brace.
	 */
	public void print(final PrintStream out, final int level) {
		int i;
		// The header line gets no indent of its own, because the caller has already positioned the
		// output where the value belongs.
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("uid = ");
		// BigInteger.toString gives the decimal value, and a null field throws
		// NullPointerException here.
		out.print(this.uid.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("score = ");
		out.print(this.score.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("charmnum = ");
		out.print(this.charmnum.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("goldcoin = ");
		out.print(this.goldcoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("silvercoin = ");
		out.print(this.silvercoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("fakescore = ");
		out.print(this.fakescore.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("totalscore = ");
		out.print(this.totalscore.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("consumescore = ");
		out.print(this.consumescore.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("totalgoldcoin = ");
		out.print(this.totalgoldcoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("consumegoldcoin = ");
		out.print(this.consumegoldcoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("totalsilvercoin = ");
		out.print(this.totalsilvercoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("consumesilvercoin = ");
		out.print(this.consumesilvercoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("fggoldcoin = ");
		out.print(this.fggoldcoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("fakeauthscore = ");
		out.print(this.fakeauthscore.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("fortunenum = ");
		out.print(this.fortunenum.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint3 = ");
		out.print(this.revint3.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint4 = ");
		out.print(this.revint4.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint5 = ");
		out.print(this.revint5.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint6 = ");
		out.print(this.revint6.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint7 = ");
		out.print(this.revint7.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint8 = ");
		out.print(this.revint8.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint9 = ");
		out.print(this.revint9.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr0 = ");
		// Byte strings are passed through ByteArrayFormatter rather than written to the stream
		// raw.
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
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(this.revstr3));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(this.revstr4));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr5 = ");
		out.print(ByteArrayFormatter.format(this.revstr5));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr6 = ");
		out.print(ByteArrayFormatter.format(this.revstr6));
		// The last field ends with a bare newline instead of a comma, so no trailing separator
		// appears before the closing brace.
		out.println();
		for (i = 0; i < level; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	/**
	 * Prints at level 0, which puts fields two spaces in and the closing brace in column 0.
	 */
	public void print(final PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		// Collects the print output in memory. Closing the PrintStream flushes it before the bytes
		// become a String in the platform default charset.
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(line);
		print(out);
		out.close();

		return line.toString();
	}

}
