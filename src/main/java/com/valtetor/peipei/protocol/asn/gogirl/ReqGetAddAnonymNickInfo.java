/*
 * Holds an id, a raw nick byte array and a sex value, sent as one ASN sequence of integer, octet
 * string and integer. decode reads them back in that order. print and toString give a readable
 * dump, with nick formatted by ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAddAnonymNickInfo {
	public BigInteger id;
	public byte nick[];
	public BigInteger sex;
	public ReqGetAddAnonymNickInfo() {
	}
	/**
	 * Unlike the BigInteger fields, nick is copied into a fresh array, so later edits to either
	 * object's bytes stay separate; a null nick in that throws NullPointerException here.
	 */
	public ReqGetAddAnonymNickInfo(final ReqGetAddAnonymNickInfo that) {
		this.id = that.id;
		this.nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.sex = that.sex;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(id);
		enc.encodeOctetString(nick);
		enc.encodeInteger(sex);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		id = dec.decodeInteger();
		// nick is replaced with the array the decoder returns, not filled in place.
		nick = dec.decodeOctetString();
		sex = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("id = ");
		ps.print(id.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("nick = ");
		ps.print(ByteArrayFormatter.format(nick));
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("sex = ");
		ps.print(sex.toString());
		ps.println();
		for (int i = 0; i < tab; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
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
