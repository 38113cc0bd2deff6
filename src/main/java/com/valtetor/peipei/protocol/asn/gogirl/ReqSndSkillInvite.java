/*
 * Carries five integer fields and one byte-array field, and converts them to and from an ASN codec
 * stream as a single sequence. encode and decode walk the fields in the same order, integers first
 * and the octet string last. print gives a labeled dump, with the byte array rendered by
 * ByteArrayFormatter, and toString returns that dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSndSkillInvite {
	public BigInteger inviteuid;
	public BigInteger touid;
	public BigInteger type;
	public BigInteger skillid;
	public BigInteger giftid;
	public byte[] additionalword;
	public ReqSndSkillInvite() {
	}
	/**
	 * The BigInteger fields are shared because they are immutable. additionalword gets its own
	 * array, so later writes to either object's bytes do not reach the other. The source's
	 * additionalword must be non-null, or reading its length fails.
	 */
	public ReqSndSkillInvite(ReqSndSkillInvite that) {
		this.inviteuid = that.inviteuid;
		this.touid = that.touid;
		this.type = that.type;
		this.skillid = that.skillid;
		this.giftid = that.giftid;
		this.additionalword = new byte[that.additionalword.length];
		System.arraycopy(that.additionalword, 0, this.additionalword, 0, that.additionalword.length);
	}
	/**
	 * This is the wire order: five integers, then additionalword as an octet string. decode must
	 * match it exactly, or values land in the wrong fields.
	 */
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(this.inviteuid);
		enc.encodeInteger(this.touid);
		enc.encodeInteger(this.type);
		enc.encodeInteger(this.skillid);
		enc.encodeInteger(this.giftid);
		enc.encodeOctetString(this.additionalword);
		enc.endSequence(pos);
	}
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int pos = dec.beginSequence();
		this.inviteuid = dec.decodeInteger();
		this.touid = dec.decodeInteger();
		this.type = dec.decodeInteger();
		this.skillid = dec.decodeInteger();
		this.giftid = dec.decodeInteger();
		this.additionalword = dec.decodeOctetString();
		dec.endSequence(pos);
	}

	/**
	 * For indent 2, each field line starts with 4 spaces and the closing brace with 2. Every field
	 * except the last ends with a comma. All six fields must be set before printing.
	 */
	public void print(final PrintStream out, final int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("inviteuid = ");
		out.print(inviteuid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("touid = ");
		out.print(touid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("skillid = ");
		out.print(skillid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("giftid = ");
		out.print(giftid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("additionalword = ");
		out.print(ByteArrayFormatter.format(additionalword));
		out.println();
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
