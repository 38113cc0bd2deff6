/*
 * Carries a uid, a span, a numtype and a from/to pair of integers, encoded as one five-INTEGER
 * ASN.1 SEQUENCE. encode writes uid, span, numtype, fromnum and tonum in that order, and decode
 * reads them back positionally, so both must list the same fields in the same order. print gives
 * an indented text view of the five values, and toString returns that view as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserNumIncInfo {

	public BigInteger uid;
	public BigInteger span;
	public BigInteger numtype;
	public BigInteger fromnum;
	public BigInteger tonum;

	public ReqUpdateUserNumIncInfo() {
	}

	/**
	 * Shares all five immutable BigInteger references with s, and s must not be null.
	 */
	public ReqUpdateUserNumIncInfo(ReqUpdateUserNumIncInfo s) {
		uid = s.uid;

		span = s.span;

		numtype = s.numtype;

		fromnum = s.fromnum;

		tonum = s.tonum;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// The SEQUENCE holds only INTEGERs, so each field's place in this list is its only
		// identity on the wire.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(span);

		enc.encodeInteger(numtype);

		enc.encodeInteger(fromnum);

		enc.encodeInteger(tonum);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// fromnum and tonum are read as independent integers; decode enforces no relation between
		// them, so a tonum smaller than fromnum is stored unchanged.
		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		span = dec.decodeInteger();

		numtype = dec.decodeInteger();

		fromnum = dec.decodeInteger();

		tonum = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * With nestlvl 1, the fields are indented three spaces and the brace one space; the header
	 * line itself is never indented here, since the caller has already placed it.
	 */
	public void print(PrintStream out, int nestlvl) {

		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("uid = ");

		out.print(uid.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("span = ");

		out.print(span.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("numtype = ");

		out.print(numtype.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("fromnum = ");

		out.print(fromnum.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("tonum = ");

		out.print(tonum.toString());

		out.println();

		for (int i = 0; i < nestlvl; i++)
			out.print(' ');

		out.print('}');

	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		// PrintStream is closed before os.toString(), so buffered output is flushed into os first.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
