/*
 * Holds one truth-answer request as an ASN SEQUENCE of fromuid, touid, truthid and answerid.
 * encode writes the four fields to an AsnEncoder in that order, and decode reads them back in the
 * same order. The two must list the fields identically, since decode assigns them purely by
 * position. print renders the same fields as an indented text block, and toString captures that
 * block into a String.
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
 * fromuid answers the truth question truthid sent by touid with answer answerid.
 */
public class ReqTruthAnswer {
	public BigInteger fromuid;
	public BigInteger touid;
	public byte[] truthid;
	public BigInteger answerid;

	public ReqTruthAnswer() {
	}

	/**
	 * BigInteger is immutable, so the numeric fields can be shared with val. truthid gets its own
	 * array, so later changes to one object's bytes leave the other unchanged. val.truthid must be
	 * non-null, since its length is read.
	 */
	public ReqTruthAnswer(final ReqTruthAnswer val) {
		this.fromuid = val.fromuid;
		this.touid = val.touid;
		this.truthid = new byte[val.truthid.length];
		System.arraycopy(val.truthid, 0, this.truthid, 0, val.truthid.length);
		this.answerid = val.answerid;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The int from beginSequence is kept and handed to endSequence so that the same SEQUENCE
		// is closed.
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.fromuid);
		encoder.encodeInteger(this.touid);
		encoder.encodeOctetString(this.truthid);
		encoder.encodeInteger(this.answerid);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.fromuid = decoder.decodeInteger();
		this.touid = decoder.decodeInteger();
		this.truthid = decoder.decodeOctetString();
		this.answerid = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Every field must be set before this is called, because toString or the formatter is applied
	 * to each one. With indent 0 and the numbers 5, 6 and 7, the output is the header line, then '
	 * fromuid = 5,' and so on, each line indented two spaces. The last line, answerid, has no
	 * comma, and the closing brace sits at column 0 with no newline after it.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromuid = ");
		ps.print(fromuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("touid = ");
		ps.print(touid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("truthid = ");
		ps.print(ByteArrayFormatter.format(truthid));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("answerid = ");
		ps.print(answerid.toString());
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
		// close flushes the PrintStream into bs before bs is read. bs.toString turns the bytes
		// into text in the platform's default charset.
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
