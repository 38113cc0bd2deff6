/*
 * Carries uid and groupid between Java fields and an ASN sequence, encoding and decoding them in
 * that order, and dumps them as nested text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelGroup
{
	public ReqDelGroup() {
	}

	/**
	 * A reference copy is enough because both fields are immutable BigIntegers.
	 */
	public ReqDelGroup(ReqDelGroup ls) {
		uid = ls.uid;
		groupid = ls.groupid;
		
	}
		
	public BigInteger uid;
	public BigInteger groupid;
	
	/**
	 * Writes uid then groupid. decode reads them in the same order, so the two methods must change
	 * together.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(groupid);
		encoder.endSequence(startpos);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		groupid = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * The closing brace is indented detail spaces and has no trailing newline. Calling this with a
	 * null field throws NullPointerException.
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
		out.print("groupid = ");
		out.print(groupid.toString());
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
