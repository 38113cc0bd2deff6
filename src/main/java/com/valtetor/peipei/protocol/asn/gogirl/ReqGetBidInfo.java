/*
 * Wraps a single integer, sex, as a one-element ASN.1 SEQUENCE: encode writes it, decode reads it
 * back into the field, and print or toString show it as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBidInfo {

	public BigInteger	sex;

	public ReqGetBidInfo() {
	}

	public ReqGetBidInfo(ReqGetBidInfo that) {
		this.sex = that.sex;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.sex);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.sex = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * With sex set to 1 and indent 0, the output is the header line, then two spaces and "sex =
	 * 1", then a closing brace with no trailing newline.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("sex = ");
		ps.print(this.sex.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * Renders through print into an in-memory buffer. Closing the stream flushes it before the
	 * bytes become a String in the platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
