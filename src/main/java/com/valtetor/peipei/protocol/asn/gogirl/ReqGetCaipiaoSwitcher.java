/*
 * Carries a single integer, uid, as a one-element ASN.1 SEQUENCE, with encode, decode and indented
 * text rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetCaipiaoSwitcher {

	public BigInteger	uid;

	public ReqGetCaipiaoSwitcher() {
	}

	/**
	 * Shares the source's uid reference; the source object itself must be non-null.
	 */
	public ReqGetCaipiaoSwitcher(ReqGetCaipiaoSwitcher that) {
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
	 * Prints uid at indent + 2 and the brace at indent, so nested output lines up under the
	 * enclosing field.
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
