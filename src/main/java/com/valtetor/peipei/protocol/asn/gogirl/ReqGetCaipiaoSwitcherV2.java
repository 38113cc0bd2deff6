/*
 * Encodes and decodes a three-integer ASN.1 SEQUENCE of uid, ostype and ver, and prints it as
 * indented text. It begins with the same uid that ReqGetCaipiaoSwitcher carries and appends two
 * more integers, so the two encodings differ in length. The field order in encode and decode must
 * stay the same for values to land in the right fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetCaipiaoSwitcherV2 {

	public BigInteger	uid;
	public BigInteger	ostype;
	public BigInteger	ver;

	public ReqGetCaipiaoSwitcherV2() {
	}

	public ReqGetCaipiaoSwitcherV2(ReqGetCaipiaoSwitcherV2 that) {
		this.uid = that.uid;
		this.ostype = that.ostype;
		this.ver = that.ver;
	}

	/**
	 * Writes uid, ostype and ver in that order inside one SEQUENCE, closed by endSequence with the
	 * saved start position.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.ostype);
		encoder.encodeInteger(this.ver);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.ostype = decoder.decodeInteger();
		this.ver = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * Prints a comma after uid and ostype but not after ver; all three fields must be non-null.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(this.uid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("ostype = ");
		ps.print(this.ostype.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("ver = ");
		ps.print(this.ver.toString());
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
