/*
 * Wraps a single uid integer as a one-field ASN.1 SEQUENCE; encode and decode mirror each other,
 * and print and toString give its text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.math.BigInteger;

public class ReqTransOfflineMsg {

	public BigInteger uid;

	public ReqTransOfflineMsg() {
	}

	public ReqTransOfflineMsg(ReqTransOfflineMsg source) {
		uid = source.uid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

	/**
	 * For level 0 and uid 42, the output is "{ -- SEQUENCE --", a newline, "  uid = 42", a newline
	 * and "}"; the single field takes no comma because nothing follows it.
	 */
	public void print(java.io.PrintStream printStream, int level) {
		printStream.println("{ -- SEQUENCE --");
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("uid = ");
			printStream.print(uid.toString());
			printStream.println();
		}
		{
			for (int i = 0; i < level; ++i)
				printStream.print(' ');
		}
		printStream.print('}');
	}

	public void print(java.io.PrintStream printStream) {
		print(printStream, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
		java.io.PrintStream printStream = new java.io.PrintStream(buf);
		print(printStream);

		printStream.close();

		return buf.toString();
	}
}
