/*
 * Encodes two integers, uid and shouldbesex, as an ASN.1 SEQUENCE and decodes them in the same
 * order. Both fields are immutable BigInteger values, so the copy constructor simply shares them
 * with the source.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqVerifyUid {

	public BigInteger uid;
	public BigInteger shouldbesex;

	public ReqVerifyUid() {
	}
	
	public ReqVerifyUid(ReqVerifyUid val) {
		uid = val.uid;
		shouldbesex = val.shouldbesex;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {

		int _$enclen = enc.beginSequence();
		
		enc.encodeInteger(uid);
		
		enc.encodeInteger(shouldbesex);
		
		enc.endSequence(_$enclen);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequence();

		uid = dec.decodeInteger();
		
		shouldbesex = dec.decodeInteger();
		
		dec.endSequence(_$declen);

	}
	
	/**
	 * For indent 0, uid 5 and shouldbesex 1, the output is "{ -- SEQUENCE --", "  uid = 5,", "
	 * shouldbesex = 1", then "}" with no newline, leaving any separator to the caller. Both fields
	 * must be set, since toString is called on each.
	 */
	public void print(PrintStream out, int indent) {

		int i = 0;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("shouldbesex = ");
		out.print(shouldbesex.toString());
		out.println();

		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');

	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	public String toString() {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);

		print(out);
		out.close();

		return baos.toString();

	}
}
