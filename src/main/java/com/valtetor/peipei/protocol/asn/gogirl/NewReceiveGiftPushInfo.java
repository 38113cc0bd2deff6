/*
 * Gives the received-gift push an ASN.1 SEQUENCE with no members. Encoding or decoding one only
 * opens and closes the sequence, and print and toString show an empty block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Push of a received gift, as a SEQUENCE. Its readers take no fields yet.
 */
public class NewReceiveGiftPushInfo {
	public NewReceiveGiftPushInfo() {
	}

	/**
	 * Nothing is copied because the class has no fields.
	 */
	public NewReceiveGiftPushInfo(final NewReceiveGiftPushInfo val) {
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		decoder.endSequence(len);
	}

	/**
	 * For indent 3 the output is the header, a newline, three spaces and a brace. There is no
	 * trailing newline, so the caller ends the line.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
