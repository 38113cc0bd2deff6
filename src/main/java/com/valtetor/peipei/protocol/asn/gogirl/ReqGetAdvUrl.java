/*
 * Wraps a single uid in an ASN sequence. encode and decode each open a sequence, handle the one
 * integer and close it. print and toString dump it as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAdvUrl {
	public BigInteger uid;
	public ReqGetAdvUrl() {
	}
	public ReqGetAdvUrl(final ReqGetAdvUrl that) {
		this.uid = that.uid;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	/**
	 * With tab 2 and uid 7 the output is "{ -- SEQUENCE --", then "    uid = 7", then "  }", with
	 * no trailing newline, so the caller decides what follows.
	 */
	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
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
