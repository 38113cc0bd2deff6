/*
 * Carries a user suggestion as an ASN.1 SEQUENCE of one INTEGER followed by three OCTET STRINGs:
 * uid, nick, content, from. encode and decode process them in that order, print writes them one
 * per line, and toString returns that printed form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * A user's suggestion: uid, nick, the text and where it comes from.
 */
public class ReqGoGirlAddSuggestion {
	public BigInteger uid;
	public byte[] nick;
	public byte[] content;
	public byte[] from;

	public ReqGoGirlAddSuggestion() {
	}

	/**
	 * Each of the three byte arrays gets its own copy, so edits to one object's text never show in
	 * the other. uid is shared because BigInteger is immutable. Any null array in val throws
	 * NullPointerException.
	 */
	public ReqGoGirlAddSuggestion(final ReqGoGirlAddSuggestion val) {
		this.uid = val.uid;
		this.nick = new byte[val.nick.length];
		System.arraycopy(val.nick, 0, this.nick, 0, val.nick.length);
		this.content = new byte[val.content.length];
		System.arraycopy(val.content, 0, this.content, 0, val.content.length);
		this.from = new byte[val.from.length];
		System.arraycopy(val.from, 0, this.from, 0, val.from.length);
	}

	/**
	 * Order matters: uid first, then nick, content and from, because decode reads the three
	 * strings by position alone.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.nick);
		encoder.encodeOctetString(this.content);
		encoder.encodeOctetString(this.from);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.nick = decoder.decodeOctetString();
		this.content = decoder.decodeOctetString();
		this.from = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * uid is printed through toString, so it must be set. The three byte arrays go through
	 * ByteArrayFormatter, and from comes last with no comma after it.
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
		ps.print("nick = ");
		ps.print(ByteArrayFormatter.format(nick));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("content = ");
		ps.print(ByteArrayFormatter.format(content));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("from = ");
		ps.print(ByteArrayFormatter.format(from));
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
