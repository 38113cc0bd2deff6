/*
 * Holds uid, type and awardlistid as BigIntegers and moves them through an ASN sequence in that
 * order, writing with encode and reading with decode. print and toString give a readable dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelAwardInfo
{
	public ReqDelAwardInfo() {
	}

	/**
	 * Copying references is enough, since each field is an immutable BigInteger.
	 */
	public ReqDelAwardInfo(ReqDelAwardInfo ls) {
		uid = ls.uid;
		type = ls.type;
		awardlistid = ls.awardlistid;
		
	}
		
	public BigInteger uid;
	public BigInteger type;
	public BigInteger awardlistid;
	
	/**
	 * The three integers are written in the order decode expects, and the saved start position
	 * ties endSequence to this sequence.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(type);
		encoder.encodeInteger(awardlistid);
		encoder.endSequence(startpos);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		type = decoder.decodeInteger();
		awardlistid = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * Each line is indented detail + 2 spaces, so with detail 2 each field starts after four
	 * spaces and the brace after two. All fields must be non-null.
	 */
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
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("awardlistid = ");
		out.print(awardlistid.toString());
		out.println();
		for (int i = 0; i < detail; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bos);
		print(out);
		out.close();
		return bos.toString();
	}
}
