/*
 * Carries one uid as an ASN sequence. encode and decode each open a sequence, handle that integer,
 * then close it. print and toString produce a one-field text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAnonymNickInfo {
	public BigInteger uid;
	public ReqGetAnonymNickInfo() {
	}
	public ReqGetAnonymNickInfo(final ReqGetAnonymNickInfo that) {
		this.uid = that.uid;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.endSequence(oldLenth);
	}
	/**
	 * decode overwrites uid on this object, so reusing one instance for several messages keeps
	 * only the last value read.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println();
		for (int i = 0; i < tab; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// Closing the PrintStream flushes it, so the buffer holds the full dump before it becomes
		// a String.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
