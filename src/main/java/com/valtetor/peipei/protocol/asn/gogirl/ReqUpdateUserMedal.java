/*
 * Carries four integers, uid, medalId, value and type, and serialises them as an ASN.1 SEQUENCE in
 * exactly that order. decode restores them from the same positions, so encode and decode must
 * always list the fields in matching order. print produces an indented listing of the four values,
 * and toString returns it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserMedal {

	public BigInteger uid;
	public BigInteger medalId;
	public BigInteger value;
	public BigInteger type;

	public ReqUpdateUserMedal() {
	}

	/**
	 * Copies references only; with immutable BigInteger fields, the copy and s stay independent
	 * after construction.
	 */
	public ReqUpdateUserMedal(ReqUpdateUserMedal s) {
		uid = s.uid;

		medalId = s.medalId;

		value = s.value;

		type = s.type;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// Four INTEGERs are written between the begin and end markers, and an element added here
		// has to be added to decode at the same position.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(medalId);

		enc.encodeInteger(value);

		enc.encodeInteger(type);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// A failure after medalId is read leaves uid and medalId updated while value and type keep
		// their previous contents.
		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		medalId = dec.decodeInteger();

		value = dec.decodeInteger();

		type = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * Each of the four fields must be non-null. The first three lines end with a comma, and type
	 * ends its line bare before the brace line.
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

		out.print("medalId = ");

		out.print(medalId.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("value = ");

		out.print(value.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("type = ");

		out.print(type.toString());

		out.println();

		for (int i = 0; i < nestlvl; i++)
			out.print(' ');

		// The brace is printed without a newline so that a caller embedding this block can follow
		// it with a comma or its own line break.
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
