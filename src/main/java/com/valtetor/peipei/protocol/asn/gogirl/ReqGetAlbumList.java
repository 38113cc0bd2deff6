/*
 * Encodes an album list request as an ASN.1 SEQUENCE of six INTEGERs: selfuid, uid, start, num,
 * minaccess, maxaccess. decode reads them in that same order, so the field order in the two
 * methods is the wire format. print renders them as indented text for toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * One page (start, num) of uid's albums whose access level lies in [minaccess, maxaccess].
 */
public class ReqGetAlbumList {
	public BigInteger selfuid;
	public BigInteger uid;
	public BigInteger start;
	public BigInteger num;
	public BigInteger minaccess;
	public BigInteger maxaccess;

	public ReqGetAlbumList() {
	}

	/**
	 * Field-by-field copy; all six values are immutable BigIntegers, so sharing them is enough to
	 * make the copy independent.
	 */
	public ReqGetAlbumList(final ReqGetAlbumList val) {
		this.selfuid = val.selfuid;
		this.uid = val.uid;
		this.start = val.start;
		this.num = val.num;
		this.minaccess = val.minaccess;
		this.maxaccess = val.maxaccess;
	}

	/**
	 * The values go out exactly as set: nothing here checks that minaccess is at most maxaccess or
	 * that num is positive.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.selfuid);
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.start);
		encoder.encodeInteger(this.num);
		encoder.encodeInteger(this.minaccess);
		encoder.encodeInteger(this.maxaccess);
		encoder.endSequence(len);
	}

	/**
	 * Decoded values are stored without checks, so a received range may have minaccess above
	 * maxaccess.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.selfuid = decoder.decodeInteger();
		this.uid = decoder.decodeInteger();
		this.start = decoder.decodeInteger();
		this.num = decoder.decodeInteger();
		this.minaccess = decoder.decodeInteger();
		this.maxaccess = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * For indent 0 the output is a header line, then selfuid through maxaccess, each on a line
	 * indented two spaces. Every one ends with a comma except maxaccess, and the closing brace
	 * sits in column 0.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("selfuid = ");
		ps.print(selfuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("start = ");
		ps.print(start.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("num = ");
		ps.print(num.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("minaccess = ");
		ps.print(minaccess.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("maxaccess = ");
		ps.print(maxaccess.toString());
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
