/*
 * Carries a user-profile update request that mixes integer fields with raw byte-array fields,
 * encoded as ASN.1 INTEGERs and OCTET STRINGs inside one SEQUENCE. encode and decode walk the same
 * eight-field order, and the type at each position must match on both sides, or decoding reads the
 * wrong kind of element. print shows integers in decimal and hands each byte array to
 * ByteArrayFormatter, and toString wraps print to produce a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserInfo {

	public BigInteger uid;
	public byte[] nick;
	public BigInteger sex;
	public BigInteger birthday;
	public byte[] email;
	public byte[] phone;
	/**
	 * The byte-array fields hold raw octets with no charset attached; any text interpretation is
	 * left to whoever fills or reads them.
	 */
	public byte[] revstr;
	public BigInteger revint;

	public ReqUpdateUserInfo() {
	}

	/**
	 * Unlike the integer fields, which share immutable BigInteger instances, each byte array is
	 * copied into a new array, so later writes into s's arrays do not reach the copy. All four
	 * arrays in s must be non-null, because their lengths are read directly.
	 */
	public ReqUpdateUserInfo(ReqUpdateUserInfo s) {
		uid = s.uid;

		// A zero-length source array gives a zero-length copy, and arraycopy then moves nothing.
		nick = new byte[s.nick.length];
		System.arraycopy(s.nick, 0, nick, 0, s.nick.length);

		sex = s.sex;

		birthday = s.birthday;

		email = new byte[s.email.length];
		System.arraycopy(s.email, 0, email, 0, s.email.length);

		phone = new byte[s.phone.length];
		System.arraycopy(s.phone, 0, phone, 0, s.phone.length);

		revstr = new byte[s.revstr.length];
		System.arraycopy(s.revstr, 0, revstr, 0, s.revstr.length);

		revint = s.revint;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		// nick, email, phone and revstr go out as OCTET STRINGs, sitting between the INTEGERs at
		// fixed positions that decode mirrors.
		enc.encodeOctetString(nick);

		enc.encodeInteger(sex);

		enc.encodeInteger(birthday);

		enc.encodeOctetString(email);

		enc.encodeOctetString(phone);

		enc.encodeOctetString(revstr);

		enc.encodeInteger(revint);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		// decode assigns the arrays returned by the decoder rather than filling the existing ones,
		// so arrays previously held by this object are simply replaced.
		nick = dec.decodeOctetString();

		sex = dec.decodeInteger();

		birthday = dec.decodeInteger();

		email = dec.decodeOctetString();

		phone = dec.decodeOctetString();

		revstr = dec.decodeOctetString();

		revint = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * Integer fields must be non-null because their toString is called directly; the byte arrays
	 * are formatted through ByteArrayFormatter instead.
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

		out.print("nick = ");

		out.print(ByteArrayFormatter.format(nick));

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("sex = ");

		out.print(sex.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("birthday = ");

		out.print(birthday.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("email = ");

		out.print(ByteArrayFormatter.format(email));

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("phone = ");

		out.print(ByteArrayFormatter.format(phone));

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("revstr = ");

		out.print(ByteArrayFormatter.format(revstr));

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("revint = ");

		out.print(revint.toString());

		// revint is the last field, so it ends its line without a comma before the brace line.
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
