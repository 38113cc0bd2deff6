/*
 * Packs uid and medalType into a two-integer ASN sequence and reads them back in the same order.
 * print and toString dump them as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAllMedal {
	public BigInteger uid;
	public BigInteger medalType;
	
	public ReqGetAllMedal() {
	}
	public ReqGetAllMedal(final ReqGetAllMedal that) {
		this.uid = that.uid;
		this.medalType = that.medalType;
	}
	/**
	 * The value from beginSequence must reach the endSequence of this same call, so the opened
	 * sequence is closed exactly once.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(medalType);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		medalType = dec.decodeInteger();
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
		// medalType is the last field, so its line ends with a plain newline rather than a comma.
		ps.print("medalType = ");
		ps.print(medalType.toString());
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
