/*
 * Holds one record of nine arbitrary-size integers and four raw byte strings, and moves it to and
 * from an ASN.1 SEQUENCE through the codec's encoder and decoder. encode and decode walk the
 * fields in one fixed order, and that order is the wire layout, so the two methods must change
 * together. print renders every field as an indented text block, and toString captures that block
 * into a String.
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
 * All fields are public and start null; print calls toString or ByteArrayFormatter on each one and
 * the copy constructor reads each array's length, so every field must be set, directly or by
 * decode, before either is used.
 */
public class RechargeInfo {

	public BigInteger uid;
	public BigInteger rechargetime;
	public BigInteger rechargecny;
	public BigInteger rechargegoldcoin;
	/**
	 * Carried as an OCTET STRING rather than an INTEGER, so its bytes go on the wire as they are
	 * and print shows them through ByteArrayFormatter.
	 */
	public byte[] rechargeno;
	public BigInteger isanonymous;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public RechargeInfo() {
	}

	/**
	 * All five byte arrays in that must be non-null, because their lengths are read without a
	 * check; a null one throws NullPointerException and leaves this object partly filled.
	 */
	public RechargeInfo(final RechargeInfo that) {
		this.uid = that.uid;
		this.rechargetime = that.rechargetime;
		this.rechargecny = that.rechargecny;
		this.rechargegoldcoin = that.rechargegoldcoin;
		// A fresh array plus a copy means later writes to either object's bytes do not show in the
		// other, while the BigInteger fields can be shared because BigInteger is immutable.
		this.rechargeno = new byte[that.rechargeno.length];
		System.arraycopy(that.rechargeno, 0, this.rechargeno, 0,
				that.rechargeno.length);
		this.isanonymous = that.isanonymous;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The returned mark is passed back to endSequence so the encoder closes this SEQUENCE
		// around exactly the thirteen elements written in between.
		final int mark = encoder.beginSequence();

		// The write order is the message layout: uid, three integers, rechargeno, four integers,
		// then the four byte strings. Reordering these lines changes the bytes produced and breaks
		// decode.
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.rechargetime);
		encoder.encodeInteger(this.rechargecny);
		encoder.encodeInteger(this.rechargegoldcoin);
		encoder.encodeOctetString(this.rechargeno);
		encoder.encodeInteger(this.isanonymous);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeInteger(this.revint3);
		encoder.encodeOctetString(this.revstr0);
		encoder.encodeOctetString(this.revstr1);
		encoder.encodeOctetString(this.revstr2);
		encoder.encodeOctetString(this.revstr3);

		encoder.endSequence(mark);
	}

	/**
	 * Reads the thirteen fields back in exactly the order encode writes them. The endSequence
	 * result is not checked here, so trailing content inside the sequence is not reported by this
	 * method.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int mark = decoder.beginSequence();

		this.uid = decoder.decodeInteger();
		this.rechargetime = decoder.decodeInteger();
		this.rechargecny = decoder.decodeInteger();
		this.rechargegoldcoin = decoder.decodeInteger();
		this.rechargeno = decoder.decodeOctetString();
		this.isanonymous = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revint3 = decoder.decodeInteger();
		this.revstr0 = decoder.decodeOctetString();
		this.revstr1 = decoder.decodeOctetString();
		this.revstr2 = decoder.decodeOctetString();
		this.revstr3 = decoder.decodeOctetString();

		decoder.endSequence(mark);
	}

	/**
	 * The opening line is not indented because a caller may already have printed a label on that
	 * line. Each field line gets indentLevel + 2 spaces; with indentLevel 0 and uid 7, the second
	 * line is "  uid = 7,". The closing brace gets indentLevel spaces and no newline, so the
	 * caller decides what follows it.
	 */
	public void print(final PrintStream stream, final int indentLevel) {
		stream.println("{ -- SEQUENCE --");

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("uid = ");
		stream.print(this.uid.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("rechargetime = ");
		stream.print(this.rechargetime.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("rechargecny = ");
		stream.print(this.rechargecny.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("rechargegoldcoin = ");
		stream.print(this.rechargegoldcoin.toString());
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("rechargeno = ");
		stream.print(ByteArrayFormatter.format(this.rechargeno));
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("isanonymous = ");
		stream.print(this.isanonymous.toString());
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
		stream.print("revint3 = ");
		stream.print(this.revint3.toString());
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
		stream.println(',');

		for (int i = 0; i < indentLevel + 2; ++i) {
			stream.print(' ');
		}
		stream.print("revstr3 = ");
		stream.print(ByteArrayFormatter.format(this.revstr3));
		// The last field ends with a bare newline instead of a comma, so the block has no trailing
		// separator.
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
		// PrintStream and ByteArrayOutputStream.toString both use the platform default charset, so
		// the text read back matches what print wrote; close flushes the stream first.
		final java.io.ByteArrayOutputStream s = new ByteArrayOutputStream();
		final PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}
}
