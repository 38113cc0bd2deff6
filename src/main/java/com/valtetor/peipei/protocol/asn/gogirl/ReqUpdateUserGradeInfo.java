/*
 * Carries two integers for a request, uid and gradeid, and encodes them as a two-element ASN.1
 * SEQUENCE or decodes them from one. Both encode and decode handle uid first and gradeid second,
 * and reordering either side breaks compatibility with the other. print and toString render the
 * same pair as readable text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserGradeInfo {

	public BigInteger uid;
	public BigInteger gradeid;

	public ReqUpdateUserGradeInfo() {
	}

	/**
	 * Shares the two immutable BigInteger references with s, so a null field in s stays null in
	 * the copy.
	 */
	public ReqUpdateUserGradeInfo(ReqUpdateUserGradeInfo s) {
		uid = s.uid;

		gradeid = s.gradeid;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(gradeid);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// decode must see exactly the uid-then-gradeid order that encode produces, because the
		// fields are matched by position and not by name.
		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		gradeid = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * With nestlvl 2, the field lines get four spaces and the closing brace gets two; a null field
	 * throws a NullPointerException when its toString is called.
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

		out.print("gradeid = ");

		out.print(gradeid.toString());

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
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
