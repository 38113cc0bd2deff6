/*
 * Carries seven integer fields of a request and converts them to and from a single ASN.1 SEQUENCE
 * using the codec's encoder and decoder. encode writes the fields in a fixed order and decode
 * reads them back in that same order, so the order alone defines the layout, and the two methods
 * must always change together. print renders the fields as an indented text block, and toString
 * captures that block as a string for logging or debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserFakePropertyV2 {

	public BigInteger uid;
	public BigInteger fakescoreinc;
	public BigInteger fggoldcoin;
	public BigInteger fakeauthscoreinc;
	public BigInteger fromuid;
	public BigInteger fromact;
	public BigInteger revint2;

	public ReqUpdateUserFakePropertyV2() {
	}

	/**
	 * Copies the field references from s, which must not be null; BigInteger is immutable, so
	 * neither object can alter the other through these shared values.
	 */
	public ReqUpdateUserFakePropertyV2(ReqUpdateUserFakePropertyV2 s) {
		uid = s.uid;

		fakescoreinc = s.fakescoreinc;

		fggoldcoin = s.fggoldcoin;

		fakeauthscoreinc = s.fakeauthscoreinc;

		fromuid = s.fromuid;

		fromact = s.fromact;

		revint2 = s.revint2;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// The position returned here is handed back to endSequence after the last field, so the
		// two calls bracket all seven integers inside one SEQUENCE.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid);

		enc.encodeInteger(fakescoreinc);

		enc.encodeInteger(fggoldcoin);

		enc.encodeInteger(fakeauthscoreinc);

		enc.encodeInteger(fromuid);

		enc.encodeInteger(fromact);

		enc.encodeInteger(revint2);

		enc.endSequence(curpos);

	}

	/**
	 * Each assignment replaces the previous value, so if a decode call throws partway through, the
	 * earlier fields already hold new values and the later ones keep their old ones.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int curpos = dec.beginSequence();

		uid = dec.decodeInteger();

		fakescoreinc = dec.decodeInteger();

		fggoldcoin = dec.decodeInteger();

		fakeauthscoreinc = dec.decodeInteger();

		fromuid = dec.decodeInteger();

		fromact = dec.decodeInteger();

		revint2 = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * Every field must be non-null, since each one is printed through its own toString. With
	 * nestlvl 0 and uid 7, the header line is followed by "  uid = 7,", indented nestlvl + 2
	 * spaces; only the last field is printed without a trailing comma.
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

		out.print("fakescoreinc = ");

		out.print(fakescoreinc.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("fggoldcoin = ");

		out.print(fggoldcoin.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("fakeauthscoreinc = ");

		out.print(fakeauthscoreinc.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("fromuid = ");

		out.print(fromuid.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("fromact = ");

		out.print(fromact.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("revint2 = ");

		out.print(revint2.toString());

		out.println();

		// The closing brace is indented by nestlvl alone and has no newline after it, so an
		// enclosing printer decides what follows it.
		for (int i = 0; i < nestlvl; i++)
			out.print(' ');

		out.print('}');

	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		// Closing the PrintStream flushes it before the buffered bytes are turned into a string in
		// the platform default charset.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
