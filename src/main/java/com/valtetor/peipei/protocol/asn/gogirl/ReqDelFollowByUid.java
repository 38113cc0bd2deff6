/*
 * Packs uid and followuid, two BigIntegers, into one ASN sequence and reads them back in the same
 * order, with print and toString giving a text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelFollowByUid
{
	public ReqDelFollowByUid() {
	}

	/**
	 * Copies both references; BigInteger is immutable, so no deep copy is needed.
	 */
	public ReqDelFollowByUid(ReqDelFollowByUid ls) {
		uid = ls.uid;
	 followuid=ls.followuid;
	}
	
	public BigInteger uid;
	public BigInteger followuid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(followuid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * Reading uid before followuid mirrors encode. The two fields share a type, so a mismatch
	 * would go unnoticed.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		followuid=decoder.decodeInteger();
		decoder.endSequence(startpos);
	}

	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("followuid = ");
		out.print(followuid.toString());
		out.println();
		
		for (int i = 0; i < detail; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * print writes to a buffer-backed stream, which is closed so all output is flushed before the
	 * bytes are decoded with the default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bos);
		print(out);
		out.close();
		return bos.toString();
	}
}
