/*
 * Sends uid followed by fromos as an ASN sequence of two integers and reads them back in the same
 * order. print and toString offer a text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAdvUrlV2 {
	public BigInteger uid;
	public BigInteger fromos;
	public ReqGetAdvUrlV2() {
	}
	public ReqGetAdvUrlV2(final ReqGetAdvUrlV2 that) {
		this.uid = that.uid;
		this.fromos = that.fromos;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(fromos);
		enc.endSequence(oldLenth);
	}
	/**
	 * Fields are read in the order encode writes them; swapping these lines would put the first
	 * integer on the wire into fromos.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		fromos = dec.decodeInteger();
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
		// Prints into an in-memory buffer. Closing the PrintStream flushes it before the bytes are
		// turned into a String with the platform default charset.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
