/*
 * Carries a login request of ten fields, five byte arrays and five integers interleaved, and
 * converts it to and from an ASN codec stream as one sequence. A caller sets all fields and calls
 * encode, or builds an empty instance and calls decode. Both methods walk the fields in
 * declaration order. print renders the byte arrays through ByteArrayFormatter and the integers
 * through BigInteger.toString, and toString captures that dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqThirdPartyLogin {
	public byte[] username;
	public BigInteger type;
	public byte[] nick;
	public BigInteger sex;
	public BigInteger inviteuid;
	public byte[] imei;
	public byte[] sdkver;
	public BigInteger phoneos;
	public byte[] phonebrand;
	public BigInteger appver;
	public ReqThirdPartyLogin() {
	}
	/**
	 * Each of the five byte arrays (username, nick, imei, sdkver, phonebrand) is copied into a
	 * fresh array of the same length, so the two objects never share a mutable buffer. The
	 * integers are shared because BigInteger is immutable. Every array in the source must be
	 * non-null.
	 */
	public ReqThirdPartyLogin(ReqThirdPartyLogin that) {
		this.username = new byte[that.username.length];
		System.arraycopy(that.username, 0, this.username, 0, that.username.length);
		this.type = that.type;
		this.nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.sex = that.sex;
		this.inviteuid = that.inviteuid;
		this.imei = new byte[that.imei.length];
		System.arraycopy(that.imei, 0, this.imei, 0, that.imei.length);
		this.sdkver = new byte[that.sdkver.length];
		System.arraycopy(that.sdkver, 0, this.sdkver, 0, that.sdkver.length);
		this.phoneos = that.phoneos;
		this.phonebrand = new byte[that.phonebrand.length];
		System.arraycopy(that.phonebrand, 0, this.phonebrand, 0, that.phonebrand.length);
		this.appver = that.appver;
	}
	/**
	 * The wire order alternates types: octet string, integer, octet string, two integers, two
	 * octet strings, integer, octet string, integer. decode reads exactly this pattern, so a field
	 * moved here must be moved there too.
	 */
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeOctetString(this.username);
		enc.encodeInteger(this.type);
		enc.encodeOctetString(this.nick);
		enc.encodeInteger(this.sex);
		enc.encodeInteger(this.inviteuid);
		enc.encodeOctetString(this.imei);
		enc.encodeOctetString(this.sdkver);
		enc.encodeInteger(this.phoneos);
		enc.encodeOctetString(this.phonebrand);
		enc.encodeInteger(this.appver);
		enc.endSequence(pos);
	}
	/**
	 * Overwrites every field with a freshly decoded value, so the instance needs no prior state.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int pos = dec.beginSequence();
		this.username = dec.decodeOctetString();
		this.type = dec.decodeInteger();
		this.nick = dec.decodeOctetString();
		this.sex = dec.decodeInteger();
		this.inviteuid = dec.decodeInteger();
		this.imei = dec.decodeOctetString();
		this.sdkver = dec.decodeOctetString();
		this.phoneos = dec.decodeInteger();
		this.phonebrand = dec.decodeOctetString();
		this.appver = dec.decodeInteger();
		dec.endSequence(pos);
	}

	/**
	 * All ten fields must be non-null. Field lines are indented by indent + 2, and the last field,
	 * appver, has no trailing comma. The closing brace is indented by indent, with no newline
	 * after it.
	 */
	public void print(final PrintStream out, final int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("username = ");
		out.print(ByteArrayFormatter.format(username));
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("nick = ");
		out.print(ByteArrayFormatter.format(nick));
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("sex = ");
		out.print(sex.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("inviteuid = ");
		out.print(inviteuid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("imei = ");
		out.print(ByteArrayFormatter.format(imei));
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("sdkver = ");
		out.print(ByteArrayFormatter.format(sdkver));
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("phoneos = ");
		out.print(phoneos.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("phonebrand = ");
		out.print(ByteArrayFormatter.format(phonebrand));
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("appver = ");
		out.print(appver.toString());
		out.println();
		for (int i = 0; i < indent; ++i) out.print(' ');
		out.print('}');

	}

	public void print(final PrintStream out) {
		this.print(out, 0);
	}
	/**
	 * Closing the PrintStream flushes it into the byte buffer. The bytes are then turned into a
	 * String using the platform's default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(bout);
		this.print(pout);
		pout.close();
		return bout.toString();
	}
}
