/*
 * Carries a status integer, four more integers and five byte strings, and converts them to and
 * from a single sequence. encode and decode walk the fields in one shared fixed order, so adding
 * or moving a field means editing both. print and toString give an indented text view. The
 * no-argument constructor leaves every field null, so a record must be filled or decoded before it
 * is encoded or printed.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ExPhotoInfo {
	public BigInteger photostatus;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	
	public ExPhotoInfo() {
		photostatus = null;
		revint0 = null;
		revint1 = null;
		revint2 = null;
		revint3 = null;
		revstr0 = null;
		revstr1 = null;
		revstr2 = null;
		revstr3 = null;
		revstr4 = null;
	}

	/**
	 * BigInteger values are immutable, so they are shared by reference, while each of the five
	 * byte arrays is copied into a new array of the same length. A null array in input throws
	 * NullPointerException at its length read.
	 */
	public ExPhotoInfo(ExPhotoInfo input) {
		photostatus = input.photostatus;
		revint0 = input.revint0;
		revint1 = input.revint1;
		revint2 = input.revint2;
		revint3 = input.revint3;
		revstr0 = new byte[input.revstr0.length];
		System.arraycopy(input.revstr0, 0, this.revstr0, 0, input.revstr0.length);
		revstr1 = new byte[input.revstr1.length];
		System.arraycopy(input.revstr1, 0, this.revstr1, 0, input.revstr1.length);
		revstr2 = new byte[input.revstr2.length];
		System.arraycopy(input.revstr2, 0, this.revstr2, 0, input.revstr2.length);
		revstr3 = new byte[input.revstr3.length];
		System.arraycopy(input.revstr3, 0, this.revstr3, 0, input.revstr3.length);
		revstr4 = new byte[input.revstr4.length];
		System.arraycopy(input.revstr4, 0, this.revstr4, 0, input.revstr4.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// photostatus is written first, then the four integers, then the five strings; decode
		// depends on this exact order.
		int mark = encoder.beginSequence();
		encoder.encodeInteger(photostatus);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.endSequence(mark);
	}

	/**
	 * Replaces all ten fields with decoded values. endSequence(mark) closes the sequence opened by
	 * beginSequence.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();

		photostatus = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();

		decoder.endSequence(mark);
	}

	/**
	 * Fields are printed one per line at indentLevel + 2 spaces, each followed by a comma except
	 * revstr4, which ends the line alone. The closing brace gets indentLevel spaces and no
	 * trailing newline. For indentLevel 4, fields start at column 6 and the brace at column 4. Any
	 * null integer field throws NullPointerException through toString.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("photostatus = ");
		out.print(photostatus.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		out.println();


		for (i = 0;i < indentLevel;i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out,0);
	}

	@Override
	public String toString() {
		// Routes output through print at indent 0 into an in-memory buffer, closing the stream
		// first so the buffer holds the full text before it is turned into a String.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
