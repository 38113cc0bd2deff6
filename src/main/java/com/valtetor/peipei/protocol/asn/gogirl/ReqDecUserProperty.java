/*
 * Carries four integers, uid, goldcoindec, silvercoindec and act, between an ASN sequence and Java
 * fields. encode and decode walk the fields in one fixed order, and print and toString render them
 * as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDecUserProperty
{
	public ReqDecUserProperty() {
	}

	/**
	 * BigInteger is immutable, so copying the references gives a copy that no later change to the
	 * source can alter.
	 */
	public ReqDecUserProperty(ReqDecUserProperty ls) {
		uid = ls.uid;
		goldcoindec = ls.goldcoindec;
		silvercoindec = ls.silvercoindec;
		act = ls.act;
	}
		
	public BigInteger uid;
	public BigInteger goldcoindec;
	public BigInteger silvercoindec;
	public BigInteger act;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The start position from beginSequence must be passed back to endSequence so that the
		// codec closes this same sequence.
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(goldcoindec);
		encoder.encodeInteger(silvercoindec);
		encoder.encodeInteger(act);
		encoder.endSequence(startpos);
	}
	
	/**
	 * Fields are read in exactly the order encode writes them; changing the order in one method
	 * alone would assign values to the wrong fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		goldcoindec = decoder.decodeInteger();
		silvercoindec = decoder.decodeInteger();
		act = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * With detail 0, each field line starts with two spaces and the closing brace with none, and
	 * no newline follows the brace. All fields must be non-null, because toString is called on
	 * each.
	 */
	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("goldcoindec = ");
		out.print(goldcoindec.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("silvercoindec = ");
		out.print(silvercoindec.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("act = ");
		out.print(act.toString());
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
