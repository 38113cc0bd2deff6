/*
 * Holds a single id integer wrapped in an ASN sequence. encode and decode mirror each other, and
 * print and toString give a text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAnonymousIdToUid {
	public BigInteger id;
	public ReqGetAnonymousIdToUid() {
	}
	public ReqGetAnonymousIdToUid(final ReqGetAnonymousIdToUid that) {
		this.id = that.id;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(id);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		id = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	/**
	 * With tab 4 the id line is indented six spaces and the closing brace four; the opening line
	 * is printed unindented, so nesting relies on the caller's current column.
	 */
	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("id = ");
		ps.print(id.toString());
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
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
