/*
 * Pairs a GoGirlUserInfoLe with an integer value and maps them to an ASN.1 SEQUENCE, user info
 * first, through encode and decode. print and toString give an indented text form, with the user
 * info nested two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

public class RankUserData {
	/**
	 * Created eagerly because decode fills it in place; setting it to null makes encode, decode
	 * and print throw.
	 */
	public GoGirlUserInfoLe userinfo = new GoGirlUserInfoLe();
	public BigInteger value;

	public RankUserData() {
	}

	/**
	 * The user info is copied through GoGirlUserInfoLe's copy constructor rather than shared,
	 * while value is shared, which BigInteger's immutability makes harmless.
	 */
	public RankUserData(RankUserData other) {
		userinfo = new GoGirlUserInfoLe(other.userinfo);
		value = other.value;
	}

	/**
	 * userinfo must be written before value, matching the order decode reads them.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int savedLen;
		savedLen = enc.beginSequence();
		userinfo.encode(enc);
		enc.encodeInteger(value);
		enc.endSequence(savedLen);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len;
		len = dec.beginSequence();
		userinfo.decode(dec);
		value = dec.decodeInteger();
		dec.endSequence(len);
	}

	public void print(java.io.PrintStream ps, int indentLevel) {
		int indentation = 2;
		ps.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("userinfo = ");
		userinfo.print(ps, indentLevel + indentation);
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("value = ");
		ps.print(value.toString());
		ps.println();
		for (int _i = 0; _i < indentLevel; _i++) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
