/*
 * Converts a pair of user ids, selfuid and peeruid, to and from an ASN sequence and prints them as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelFans
{
	public ReqDelFans() {
	}

	/**
	 * Both ids are immutable BigIntegers, so copying the references is enough.
	 */
	public ReqDelFans(ReqDelFans ls) {
		selfuid = ls.selfuid;
		peeruid = ls.peeruid;
	}
		
	public BigInteger selfuid;
	public BigInteger peeruid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(selfuid);
		encoder.encodeInteger(peeruid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * selfuid is read first and peeruid second, as encode writes them; swapping the reads would
	 * reverse the pair without any error.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		selfuid = decoder.decodeInteger();
		peeruid = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * Each field line is indented detail + 2 spaces. Both fields must be set before printing,
	 * since toString is called on them.
	 */
	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("peeruid = ");
		out.print(peeruid.toString());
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
