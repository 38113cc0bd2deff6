/*
 * Carries the same five integers as ReqUpdateUserNumIncInfo, uid, span, numtype, fromnum and
 * tonum, encoded as a five-INTEGER ASN.1 SEQUENCE in that order. Because the encode and decode
 * steps match that class field for field, equal values give identical encodings, and bytes
 * produced by either class decode into the other. print and toString give the same indented text
 * view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserNumIncInfoV2 {

	public BigInteger uid;
	public BigInteger span;
	public BigInteger numtype;
	public BigInteger fromnum;
	public BigInteger tonum;

	public ReqUpdateUserNumIncInfoV2() {
	}

	/**
	 * Shares the immutable BigInteger references with s, so no deep copy is needed for these
	 * fields.
	 */
	public ReqUpdateUserNumIncInfoV2(ReqUpdateUserNumIncInfoV2 s) {
		uid = s.uid;

		span = s.span;

		numtype = s.numtype;

		fromnum = s.fromnum;

		tonum = s.tonum;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// A field can be added or reordered only if decode changes at the same position; otherwise
		// decode reads values into the wrong fields.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(span);

		enc.encodeInteger(numtype);

		enc.encodeInteger(fromnum);

		enc.encodeInteger(tonum);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// Previous field values are overwritten one by one as they are read, so a decode that
		// throws partway leaves a mix of old and new values.
		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		span = dec.decodeInteger();

		numtype = dec.decodeInteger();

		fromnum = dec.decodeInteger();

		tonum = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * A null field throws a NullPointerException at its toString call, after the earlier lines
	 * have already been written to out.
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

		// Only nestlvl spaces come before the brace, two fewer than the field lines, which lines
		// it up under the enclosing level.
		for (int i = 0; i < nestlvl; i++)
			out.print(' ');

		out.print('}');

	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
