/*
 * Encodes uid, topicuid and topicid as one ASN sequence and decodes them back in the same order.
 * print renders the three fields as indented text, and toString returns that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDeleteTopic {
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;

	public ReqDeleteTopic() {
	}

	public ReqDeleteTopic(final ReqDeleteTopic val) {
		this.uid = val.uid;
		this.topicuid = val.topicuid;
		this.topicid = val.topicid;
	}

	/**
	 * Field order is the wire contract: decode reads uid, topicuid, topicid in exactly this order.
	 * The int from beginSequence is the one endSequence needs.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.topicuid);
		encoder.encodeInteger(this.topicid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.topicuid = decoder.decodeInteger();
		this.topicid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * With uid 1, topicuid 2, topicid 3 at indent 0 the body lines are "  uid = 1,", "  topicuid =
	 * 2," and "  topicid = 3", then "}"; no trailing newline follows.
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
		ps.print("topicuid = ");
		ps.print(topicuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("topicid = ");
		ps.print(topicid.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	/**
	 * Closing flushes the PrintStream into the byte buffer. Both use the default charset, so the
	 * returned String matches what print wrote.
	 */
	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
