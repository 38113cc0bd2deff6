/*
 * Carries one integer, uid, as a one-field ASN.1 SEQUENCE, encoding and decoding it through the
 * codec and rendering it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBindAnonymNick {

	public BigInteger	uid;

	public ReqGetBindAnonymNick() {
	}

	public ReqGetBindAnonymNick(ReqGetBindAnonymNick that) {
		this.uid = that.uid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.endSequence(pos);
	}

	/**
	 * Expects the next element to be a SEQUENCE that holds the integer. The decoded value replaces
	 * uid, and endSequence receives the start position so it can finish the SEQUENCE.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * uid must be non-null, since its toString is called directly; with uid 42 and indent 0 the
	 * middle line reads "  uid = 42".
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(this.uid.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
