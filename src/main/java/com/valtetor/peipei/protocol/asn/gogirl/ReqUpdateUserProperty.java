/*
 * Carries a request holding a uid, four increment values and an act code, all integers, serialised
 * as one ASN.1 SEQUENCE. encode writes uid, scoreinc, charminc, goldcoininc, silvercoininc and act
 * in that order, and decode reads them back in the same order, so the field list is the wire
 * contract. print and toString render the six values as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserProperty {

	public BigInteger uid;
	/**
	 * The increment fields are arbitrary-precision BigIntegers, so negative values and values
	 * beyond the long range are carried as they are; neither encode nor decode checks their range.
	 */
	public BigInteger scoreinc;
	public BigInteger charminc;
	public BigInteger goldcoininc;
	public BigInteger silvercoininc;
	public BigInteger act;

	public ReqUpdateUserProperty() {
	}

	/**
	 * Copies the six BigInteger references; their immutability keeps the copy independent of s
	 * after construction.
	 */
	public ReqUpdateUserProperty(ReqUpdateUserProperty s) {
		uid = s.uid;

		scoreinc = s.scoreinc;

		charminc = s.charminc;

		goldcoininc = s.goldcoininc;

		silvercoininc = s.silvercoininc;

		act = s.act;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// All six INTEGERs sit inside one SEQUENCE, closed by passing this position back to
		// endSequence.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(scoreinc);

		enc.encodeInteger(charminc);

		enc.encodeInteger(goldcoininc);

		enc.encodeInteger(silvercoininc);

		enc.encodeInteger(act);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// Fields are filled strictly in encode order, and act is always read last; a sender that
		// omits it makes the final decodeInteger call fail, after the five earlier fields are
		// already set.
		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		scoreinc = dec.decodeInteger();

		charminc = dec.decodeInteger();

		goldcoininc = dec.decodeInteger();

		silvercoininc = dec.decodeInteger();

		act = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * With nestlvl 0 and scoreinc -5, the second line reads "  scoreinc = -5,", since
	 * BigInteger.toString prints the sign. All six fields must be non-null.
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

		out.print("scoreinc = ");

		out.print(scoreinc.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("charminc = ");

		out.print(charminc.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("goldcoininc = ");

		out.print(goldcoininc.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("silvercoininc = ");

		out.print(silvercoininc.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("act = ");

		out.print(act.toString());

		out.println();

		for (int i = 0; i < nestlvl; i++)
			out.print(' ');

		out.print('}');

	}

	/**
	 * Delegates with nestlvl 0, so the field lines get two spaces and the closing brace sits at
	 * column zero.
	 */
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
