/*
 * Holds four integer fields and converts them to and from a single sequence, with encode and
 * decode walking the fields in the same fixed order. print and toString give an indented text form
 * of the record.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class FgRobot {
	public BigInteger uid;
	public BigInteger ratewin;
	public BigInteger ratetie;
	public BigInteger ratelose;
	
	public FgRobot() {
		uid = null;
		ratewin = null;
		ratetie = null;
		ratelose = null;
	}

	/**
	 * All fields are immutable BigIntegers, so copying the references yields an independent copy.
	 * input must not be null.
	 */
	public FgRobot(FgRobot input) {
		uid = input.uid;
		ratewin = input.ratewin;
		ratetie = input.ratetie;
		ratelose = input.ratelose;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(ratewin);
		encoder.encodeInteger(ratetie);
		encoder.encodeInteger(ratelose);
		encoder.endSequence(mark);
	}

	/**
	 * The field order here must match encode, or values land in the wrong fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();

		uid = decoder.decodeInteger();
		ratewin = decoder.decodeInteger();
		ratetie = decoder.decodeInteger();
		ratelose = decoder.decodeInteger();

		decoder.endSequence(mark);
	}

	/**
	 * Every field must be non-null, since each is printed through toString. The last field ends
	 * with a newline instead of a comma, and the closing brace is left without one.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("ratewin = ");
		out.print(ratewin.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("ratetie = ");
		out.print(ratetie.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("ratelose = ");
		out.print(ratelose.toString());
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
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
