/*
 * Handles a four-integer request (uid, topicuid, topicid, commentid) as one ASN sequence. encode
 * and decode share the field order. print formats the same fields with indentation, and toString
 * returns that formatted text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelateTopic {
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger commentid;

	public ReqDelateTopic() {
	}

	public ReqDelateTopic(final ReqDelateTopic val) {
		this.uid = val.uid;
		this.topicuid = val.topicuid;
		this.topicid = val.topicid;
		this.commentid = val.commentid;
	}

	/**
	 * beginSequence hands back a token that endSequence uses to finish the sequence; the calls
	 * must stay paired around the four encodeInteger calls.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.topicuid);
		encoder.encodeInteger(this.topicid);
		encoder.encodeInteger(this.commentid);
		encoder.endSequence(len);
	}

	/**
	 * If a read throws midway, the fields already read keep their new values and the rest keep
	 * their old ones, so the object may be left half-updated.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.topicuid = decoder.decodeInteger();
		this.topicid = decoder.decodeInteger();
		this.commentid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Commas follow the first three fields only; commentid ends with a plain newline before the
	 * closing brace line.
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
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("commentid = ");
		ps.print(commentid.toString());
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
	 * Prints at indent 0 into an in-memory buffer and returns it; closing the stream first makes
	 * sure every byte has reached the buffer.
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
