/*
 * Represents a two-field reply, an integer return code plus an octet-string message, as an ASN.1
 * SEQUENCE. encode writes the fields between beginSequence and endSequence, and decode reads them
 * back in that same order. print lays out the fields as indented text, and toString reuses print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUsedAnonymousIdTimeOut {

	public BigInteger retcode;
	public byte[] retmsg;

	public RspGetUsedAnonymousIdTimeOut() {
	}

	public RspGetUsedAnonymousIdTimeOut(RspGetUsedAnonymousIdTimeOut that) {
		this.retcode = that.retcode;
		// Gives the copy its own message bytes instead of sharing the source array; this requires
		// that.retmsg to be non-null.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(pos);
	}

	/**
	 * The position returned by beginSequence is handed back to endSequence, so the two calls
	 * bracket exactly the fields read between them.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		decoder.endSequence(pos);
	}

	/**
	 * retcode must be non-null here. The last field ends with println rather than a comma, and the
	 * brace is left unterminated for the caller to finish the line.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("retcode = ");
		ps.print(this.retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(this.retmsg));
		ps.println();

		for (int i = 0; i < indent; i++) {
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
		// Flushes pending output into the byte buffer before it is converted to text.
		ps.close();
		return baos.toString();
	}

}
