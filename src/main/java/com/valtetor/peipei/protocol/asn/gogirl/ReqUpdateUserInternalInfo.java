/*
 * Carries a uid and a usertype integer and moves them through a two-integer ASN.1 SEQUENCE using
 * the codec's encoder and decoder. encode and decode both handle uid first, and print lays the
 * pair out as indented text that toString returns as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserInternalInfo {

	public BigInteger uid;
	public BigInteger usertype;

	public ReqUpdateUserInternalInfo() {
	}

	/**
	 * Shares the two immutable BigInteger values with s; the copy owns no separate state that
	 * needs copying.
	 */
	public ReqUpdateUserInternalInfo(ReqUpdateUserInternalInfo s) {
		uid = s.uid;

		usertype = s.usertype;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// beginSequence and endSequence must stay paired around the fields; the returned position
		// is only meaningful to the matching endSequence call.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(usertype);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// Reads by position, so a peer that swaps uid and usertype would silently decode them into
		// each other's fields.
		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		usertype = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * For nestlvl 0 the output is the header line, "  uid = …,", "  usertype = …" and then "}"
	 * with no trailing newline.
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

		out.print("usertype = ");

		out.print(usertype.toString());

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
