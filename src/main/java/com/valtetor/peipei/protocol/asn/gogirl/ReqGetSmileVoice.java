/*
 * Wraps a single OCTET STRING, the smiley id, in an ASN.1 SEQUENCE. encode and decode move that
 * one member, and print and toString show it through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Asks for the voice of one smiley by its id.
 */
public class ReqGetSmileVoice {
	public byte[] smileid;

	public ReqGetSmileVoice() {
	}

	/**
	 * Allocates a new array and copies val's bytes into it, so the two objects never share
	 * smileid. A null smileid in val throws NullPointerException.
	 */
	public ReqGetSmileVoice(final ReqGetSmileVoice val) {
		this.smileid = new byte[val.smileid.length];
		System.arraycopy(val.smileid, 0, this.smileid, 0, val.smileid.length);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeOctetString(this.smileid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		// This class stores the decoder's array as it is.
		this.smileid = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * Output with indent 0 is three lines: the header, smileid on a line indented two spaces, and
	 * the closing brace.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("smileid = ");
		ps.print(ByteArrayFormatter.format(smileid));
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
