/*
 * Packs five integers (uid, topicuid, topicid, commentid, replyid) into one ASN sequence and
 * unpacks them in the same order. print lays them out as indented text, one per line. toString
 * captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelReply {
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger commentid;
	public BigInteger replyid;

	public ReqDelReply() {
	}

	public ReqDelReply(final ReqDelReply val) {
		this.uid = val.uid;
		this.topicuid = val.topicuid;
		this.topicid = val.topicid;
		this.commentid = val.commentid;
		this.replyid = val.replyid;
	}

	/**
	 * The five fields go out in a fixed order inside one sequence; decode relies on that exact
	 * order, so adding or moving a field means changing both methods together. The length token
	 * from beginSequence closes it.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.topicuid);
		encoder.encodeInteger(this.topicid);
		encoder.encodeInteger(this.commentid);
		encoder.encodeInteger(this.replyid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.topicuid = decoder.decodeInteger();
		this.topicid = decoder.decodeInteger();
		this.commentid = decoder.decodeInteger();
		this.replyid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Each field line but the last ends in a comma. With indent 4 the field lines start with six
	 * spaces and the closing brace with four. Calling toString on a null field throws
	 * NullPointerException.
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
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("replyid = ");
		ps.print(replyid.toString());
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
	 * Closing the PrintStream flushes it before the buffer is read. Both ends use the platform
	 * default charset, so digits round-trip unchanged.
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
