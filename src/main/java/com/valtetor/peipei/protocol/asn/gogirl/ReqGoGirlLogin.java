/*
 * Turns a login request into an ASN.1 SEQUENCE of eight members and back. There are five OCTET
 * STRINGs for the name, verifier, checksum, device id and phone brand, then an INTEGER phoneos, an
 * OCTET STRING sdkver and an INTEGER appver. encode and decode must keep this interleaved order,
 * since decode expects each type at its position. print writes every member, verifystr and
 * checksum included, on its own indented line, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Login by user name: verifystr is the padded name encrypted with the password hash, checksum the digest of both; then the client's device and version.
 */
public class ReqGoGirlLogin {
	public byte[] username;
	public byte[] verifystr;
	public byte[] checksum;
	public byte[] imei;
	public byte[] phonebrand;
	public BigInteger phoneos;
	public byte[] sdkver;
	public BigInteger appver;

	public ReqGoGirlLogin() {
	}

	/**
	 * The six byte arrays are copied into new arrays so the copy owns its bytes; phoneos and
	 * appver are shared immutable BigIntegers. All six arrays in val must be non-null, or the
	 * length read throws NullPointerException.
	 */
	public ReqGoGirlLogin(final ReqGoGirlLogin val) {
		this.username = new byte[val.username.length];
		System.arraycopy(val.username, 0, this.username, 0, val.username.length);
		this.verifystr = new byte[val.verifystr.length];
		System.arraycopy(val.verifystr, 0, this.verifystr, 0, val.verifystr.length);
		this.checksum = new byte[val.checksum.length];
		System.arraycopy(val.checksum, 0, this.checksum, 0, val.checksum.length);
		this.imei = new byte[val.imei.length];
		System.arraycopy(val.imei, 0, this.imei, 0, val.imei.length);
		this.phonebrand = new byte[val.phonebrand.length];
		System.arraycopy(val.phonebrand, 0, this.phonebrand, 0, val.phonebrand.length);
		this.phoneos = val.phoneos;
		this.sdkver = new byte[val.sdkver.length];
		System.arraycopy(val.sdkver, 0, this.sdkver, 0, val.sdkver.length);
		this.appver = val.appver;
	}

	/**
	 * username, verifystr and checksum lead the sequence, and the device and version members
	 * follow. Moving any of them changes the bytes the peer must parse.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeOctetString(this.username);
		encoder.encodeOctetString(this.verifystr);
		encoder.encodeOctetString(this.checksum);
		encoder.encodeOctetString(this.imei);
		encoder.encodeOctetString(this.phonebrand);
		encoder.encodeInteger(this.phoneos);
		encoder.encodeOctetString(this.sdkver);
		encoder.encodeInteger(this.appver);
		encoder.endSequence(len);
	}

	/**
	 * Each decoded array is stored as returned. phoneos and appver are read at positions six and
	 * eight, between and after the octet strings.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.username = decoder.decodeOctetString();
		this.verifystr = decoder.decodeOctetString();
		this.checksum = decoder.decodeOctetString();
		this.imei = decoder.decodeOctetString();
		this.phonebrand = decoder.decodeOctetString();
		this.phoneos = decoder.decodeInteger();
		this.sdkver = decoder.decodeOctetString();
		this.appver = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * With indent 0, every member sits on a line indented two spaces and ends with a comma, except
	 * appver. phoneos and appver must be non-null for their toString calls.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("username = ");
		ps.print(ByteArrayFormatter.format(username));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("verifystr = ");
		ps.print(ByteArrayFormatter.format(verifystr));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("checksum = ");
		ps.print(ByteArrayFormatter.format(checksum));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("imei = ");
		ps.print(ByteArrayFormatter.format(imei));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("phonebrand = ");
		ps.print(ByteArrayFormatter.format(phonebrand));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("phoneos = ");
		ps.print(phoneos.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("sdkver = ");
		ps.print(ByteArrayFormatter.format(sdkver));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("appver = ");
		ps.print(appver.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
