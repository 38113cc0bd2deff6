/*
 * Moves uid and followid between BigInteger fields and an ASN sequence, in that order, and renders
 * them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelFollow
{
	public ReqDelFollow() {
	}

	/**
	 * The fans parameter is the object being copied; its immutable BigIntegers are shared rather
	 * than duplicated.
	 */
	public ReqDelFollow(ReqDelFollow fans) {
		uid = fans.uid;
		followid = fans.followid;
	}
		
	public BigInteger uid;
	public BigInteger followid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(followid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * The read order must mirror encode, uid and then followid, or the two values are swapped.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		followid = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * uid's line ends with a comma and followid's does not. detail sets the base indent, so detail
	 * 3 puts the fields at five spaces and the brace at three.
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
		out.print("followid = ");
		out.print(followid.toString());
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
