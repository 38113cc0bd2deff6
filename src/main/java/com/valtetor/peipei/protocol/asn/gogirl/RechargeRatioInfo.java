/*
 * Holds one record of eight arbitrary-size integers and three raw byte strings, and writes and
 * reads it as an ASN.1 SEQUENCE in a single fixed field order shared by encode and decode. The
 * copy constructor gives the new object its own byte arrays. print lays the fields out as an
 * indented block, and toString captures that block as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Every field starts null; print dereferences each one and the copy constructor reads every
 * array's length, so all must be filled first.
 */
public class RechargeRatioInfo {

	public BigInteger id;
	/**
	 * Sent as an OCTET STRING, unlike the integer id before it, so its bytes pass through
	 * unchanged.
	 */
	public byte[] strid;
	public BigInteger cny;
	public BigInteger goldcoinandroid;
	public BigInteger goldcoinios;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;

	public RechargeRatioInfo() {
	}

	/**
	 * strid and the three revstr arrays must be non-null, or the copy stops with a
	 * NullPointerException partway through. Arrays are duplicated and the immutable BigIntegers
	 * are shared.
	 */
	public RechargeRatioInfo(final RechargeRatioInfo that) {
		this.id = that.id;
		this.strid = new byte[that.strid.length];
		System.arraycopy(that.strid, 0, this.strid, 0, that.strid.length);
		this.cny = that.cny;
		this.goldcoinandroid = that.goldcoinandroid;
		this.goldcoinios = that.goldcoinios;
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The mark ties this begin to the endSequence call below, which closes the SEQUENCE around
		// the eleven elements written between them.
		final int mark = encoder.beginSequence();

		// The order is id, strid, cny, the two goldcoin values, three revints, then three revstrs;
		// decode reads in this same order, so any change here must be made there too.
		encoder.encodeInteger(this.id);
		encoder.encodeOctetString(this.strid);
		encoder.encodeInteger(this.cny);
		encoder.encodeInteger(this.goldcoinandroid);
		encoder.encodeInteger(this.goldcoinios);
		encoder.encodeInteger(this.revint0);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeOctetString(this.revstr0);
		encoder.encodeOctetString(this.revstr1);
		encoder.encodeOctetString(this.revstr2);

		encoder.endSequence(mark);
	}

	/**
	 * Mirrors encode field for field. The endSequence result is ignored, so leftover bytes inside
	 * the sequence pass silently.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int mark = decoder.beginSequence();

		this.id = decoder.decodeInteger();
		this.strid = decoder.decodeOctetString();
		this.cny = decoder.decodeInteger();
		this.goldcoinandroid = decoder.decodeInteger();
		this.goldcoinios = decoder.decodeInteger();
		this.revint0 = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revstr0 = decoder.decodeOctetString();
		this.revstr1 = decoder.decodeOctetString();
		this.revstr2 = decoder.decodeOctetString();

		decoder.endSequence(mark);
	}

	/**
	 * Field lines are indented by indentLevel + 2 and the closing brace by indentLevel. When this
	 * is printed as a list element with indentLevel 2, "cny = 30," sits after 4 spaces and the
	 * brace after 2.
	 */
	public void print(final PrintStream stream, final int indentLevel) {
		stream.println("{ -- SEQUENCE --");

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("id = ");
		stream.print(this.id.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("strid = ");
		stream.print(ByteArrayFormatter.format(this.strid));
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("cny = ");
		stream.print(this.cny.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("goldcoinandroid = ");
		stream.print(this.goldcoinandroid.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("goldcoinios = ");
		stream.print(this.goldcoinios.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revint0 = ");
		stream.print(this.revint0.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revint1 = ");
		stream.print(this.revint1.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revint2 = ");
		stream.print(this.revint2.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revstr0 = ");
		stream.print(ByteArrayFormatter.format(this.revstr0));
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revstr1 = ");
		stream.print(ByteArrayFormatter.format(this.revstr1));
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revstr2 = ");
		stream.print(ByteArrayFormatter.format(this.revstr2));
		// The final field gets no comma, only a newline, before the closing brace.
		stream.println();

		for (int i = 0; i < indentLevel; ++i) {
			stream.print(' ');
		}
		stream.print('}');
	}

	public void print(final PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		final java.io.ByteArrayOutputStream s = new ByteArrayOutputStream();
		// Closing the PrintStream flushes it, so s holds the whole block before it is turned into
		// text with the default charset.
		final PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}
}
