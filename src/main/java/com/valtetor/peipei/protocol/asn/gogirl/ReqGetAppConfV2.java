/*
 * Carries uid, appver and fromos plus a fromdownload byte array. encode writes the three integers
 * and then fromdownload as an octet string, and decode reads them in that order. print and
 * toString dump all four fields, with the bytes formatted by ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAppConfV2 {
	public BigInteger uid;
	public BigInteger appver;
	public BigInteger fromos;
	public byte fromdownload[];
	public ReqGetAppConfV2() {
	}
	/**
	 * The integer fields share references since BigInteger is immutable, but fromdownload gets its
	 * own array, so changing the copy's bytes leaves the source untouched; a null fromdownload in
	 * that throws NullPointerException here.
	 */
	public ReqGetAppConfV2(final ReqGetAppConfV2 that) {
		this.uid = that.uid;
		this.appver = that.appver;
		this.fromos = that.fromos;
		this.fromdownload = new byte[that.fromdownload.length];
		System.arraycopy(that.fromdownload, 0, this.fromdownload, 0, that.fromdownload.length);
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(appver);
		enc.encodeInteger(fromos);
		// The octet string comes last, so any reader of this message must take the three integers
		// first, as decode below does.
		enc.encodeOctetString(fromdownload);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		appver = dec.decodeInteger();
		fromos = dec.decodeInteger();
		// decode assigns the array returned by the decoder rather than copying into the existing
		// one.
		fromdownload = dec.decodeOctetString();
		dec.endSequence(oldLenth);
	}

	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("appver = ");
		ps.print(appver.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromos = ");
		ps.print(fromos.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromdownload = ");
		ps.print(ByteArrayFormatter.format(fromdownload));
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
