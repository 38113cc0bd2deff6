/*
 * Holds uid and skillid as a request record, encodes them as one ASN sequence and decodes them
 * back in the same order, and prints them as an indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelSkill {
	public BigInteger uid;
	public BigInteger skillid;

	public ReqDelSkill() {
	}

	public ReqDelSkill(final ReqDelSkill val) {
		this.uid = val.uid;
		this.skillid = val.skillid;
	}

	/**
	 * Nesting relies on the pairing: the value beginSequence returns is the one endSequence needs
	 * to finish this sequence.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.skillid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.skillid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * For uid 3 and skillid 9 at indent 0 the output is the brace line, "  uid = 3,", "  skillid =
	 * 9", then "}" with no trailing newline; both fields must be set.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("skillid = ");
		ps.print(skillid.toString());
		ps.println();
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
