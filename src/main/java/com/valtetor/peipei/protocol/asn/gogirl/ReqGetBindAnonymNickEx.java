/*
 * Encodes a SEQUENCE with a single integer uid. It uses exactly the same encoder calls as
 * ReqGetBindAnonymNick, so equal uid values give identical bytes from either class.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBindAnonymNickEx {

	public BigInteger	uid;

	public ReqGetBindAnonymNickEx() {
	}

	/**
	 * Shares the source's uid reference, which is enough for an immutable BigInteger.
	 */
	public ReqGetBindAnonymNickEx(ReqGetBindAnonymNickEx that) {
		this.uid = that.uid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * Prints uid two spaces deeper than indent and the closing brace at indent. For indent 4, the
	 * field line starts with six spaces and the brace with four.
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
