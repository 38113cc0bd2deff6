/*
 * Holds the reply to the V2 long-connection login: a SEQUENCE of retcode then retmsg. encode
 * writes the two fields and decode reads them back in the same order, each wrapped in its own
 * beginSequence and endSequence pair. print renders the pair as an indented block, and toString
 * captures that rendering.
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
 * Answer to ReqGoGirlConnSvrV2, the long connection's login.
 */
public class RspGoGirlConnSvrV2 {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspGoGirlConnSvrV2() {
	}

	/**
	 * Only retmsg needs a real copy because BigInteger cannot change. val.retmsg must be non-null,
	 * since its length is read.
	 */
	public RspGoGirlConnSvrV2(final RspGoGirlConnSvrV2 val) {
		this.retcode = val.retcode;
		this.retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(len);
	}

	/**
	 * decode overwrites both fields each time it is called, replacing the retmsg array rather than
	 * filling the old one.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * For indent 0 the text is '{ -- SEQUENCE --', then '  retcode = …,', then '  retmsg = …',
	 * then '}' with no trailing newline.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("retcode = ");
		ps.print(retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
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
		// The PrintStream wraps an in-memory buffer, and closing it flushes everything into bs
		// before the text is returned.
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
