/*
 * Wraps a single uid in an ASN sequence for encoding and decoding, and prints it as a one-field
 * block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelFreshTask {
	public ReqDelFreshTask() {
	}
	
	public ReqDelFreshTask(ReqDelFreshTask ls) {
		uid = ls.uid;
	}
	
	public BigInteger uid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * The sequence holds only uid, and endSequence closes it using the start position from
	 * beginSequence.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		decoder.endSequence(startpos);
	}
	
	/**
	 * With detail 0, the output is the header, uid on a line indented two spaces, and a closing
	 * brace. uid must be non-null.
	 */
	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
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
