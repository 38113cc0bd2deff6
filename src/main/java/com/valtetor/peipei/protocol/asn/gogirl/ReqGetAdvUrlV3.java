/*
 * Encodes uid and then fromos as a two-integer ASN sequence and decodes them in that order. print
 * and toString render them as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAdvUrlV3 {
	public BigInteger uid;
	public BigInteger fromos;
	public ReqGetAdvUrlV3() {
	}
	/**
	 * Copies references only; both fields are immutable BigIntegers, so the copy and the source
	 * never affect each other afterward.
	 */
	public ReqGetAdvUrlV3(final ReqGetAdvUrlV3 that) {
		this.uid = that.uid;
		this.fromos = that.fromos;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(fromos);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		fromos = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	/**
	 * Every field line except the last ends with a comma. With tab 0 the field lines start two
	 * spaces in and the closing "}" sits at column zero.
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
