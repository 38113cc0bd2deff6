/*
 * Describes a message with no fields. Encoding produces an empty sequence, and decoding expects
 * and consumes one. The text dump from print and toString is the same for every instance.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqTimeoutGivebackSkill {
	public ReqTimeoutGivebackSkill() {
	}
	public ReqTimeoutGivebackSkill(ReqTimeoutGivebackSkill that) {
	}
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.endSequence(pos);
	}
	/**
	 * The input must hold an empty sequence here. The begin and end calls read its framing and
	 * assign nothing.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int pos = dec.beginSequence();
		dec.endSequence(pos);
	}

	/**
	 * Prints only the header and the closing brace. With indent 2, the brace is preceded by two
	 * spaces and has no newline after it.
	 */
	public void print(final PrintStream out, final int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent; ++i) out.print(' ');
		out.print('}');

	}

	public void print(final PrintStream out) {
		this.print(out, 0);
	}
	public String toString() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(bout);
		this.print(pout);
		pout.close();
		return bout.toString();
	}
}
