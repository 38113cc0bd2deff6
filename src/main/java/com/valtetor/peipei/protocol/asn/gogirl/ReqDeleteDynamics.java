/*
 * Moves a five-integer request (uid, type, topicuid, topicid, systemtopicid) to and from one ASN
 * sequence. Encode and decode share one field order, which must match on both ends. print writes
 * an indented dump of the fields, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDeleteDynamics {
	public BigInteger uid;
	public BigInteger type;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger systemtopicid;

	public ReqDeleteDynamics() {
	}

	/**
	 * Copies all five references; since BigInteger cannot change, this is a full independent copy
	 * of the values.
	 */
	public ReqDeleteDynamics(final ReqDeleteDynamics val) {
		this.uid = val.uid;
		this.type = val.type;
		this.topicuid = val.topicuid;
		this.topicid = val.topicid;
		this.systemtopicid = val.systemtopicid;
	}

	/**
	 * type sits second on the wire, between uid and topicuid; decode reads it in that slot, and
	 * the length token from beginSequence closes the sequence.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.topicuid);
		encoder.encodeInteger(this.topicid);
		encoder.encodeInteger(this.systemtopicid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.type = decoder.decodeInteger();
		this.topicuid = decoder.decodeInteger();
		this.topicid = decoder.decodeInteger();
		this.systemtopicid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * With every field set to 1 and indent 0, each of the five lines reads "  name = 1" with a
	 * comma on all but systemtopicid. A null field throws NullPointerException.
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
		ps.print("type = ");
		ps.print(type.toString());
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
		ps.print("systemtopicid = ");
		ps.print(systemtopicid.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	/**
	 * Starts at indent 0, so field lines get two spaces and the closing brace none.
	 */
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
