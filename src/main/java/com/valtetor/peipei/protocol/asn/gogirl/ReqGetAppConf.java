/*
 * Sends uid, appver and fromos as an ASN sequence of three integers and decodes them back in the
 * same order. It also prints them one per line for debugging. encode and decode must change
 * together whenever a field is added or moved.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAppConf {
	public BigInteger uid;
	public BigInteger appver;
	public BigInteger fromos;

	public ReqGetAppConf() {
	}
	
	/**
	 * Reference copy of three immutable BigIntegers, so neither object can later change a field of
	 * the other.
	 */
	public ReqGetAppConf(final ReqGetAppConf that) {
		this.uid = that.uid;
		this.appver = that.appver;
		this.fromos = that.fromos;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(appver);
		enc.encodeInteger(fromos);
		enc.endSequence(oldLenth);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		appver = dec.decodeInteger();
		fromos = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}
	
	/**
	 * Output for uid 9, appver 120, fromos 1 at tab 0: "{ -- SEQUENCE --", "  uid = 9,", "  appver
	 * = 120,", "  fromos = 1", then "}" with no trailing newline; a null field throws
	 * NullPointerException.
	 */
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
