/*
 * Holds five integers, selfuid, uid, albumid, start and num, and maps them onto one ASN sequence
 * in that order. encode writes them and decode reads them back in the same order. print and
 * toString give a readable dump, and every field must be non-null for it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPhotoKeyList {
	public BigInteger selfuid;
	public BigInteger uid;
	public BigInteger albumid;
	public BigInteger start;
	public BigInteger num;
	public ReqGetPhotoKeyList() {
	}
	/**
	 * A field left null in that is skipped, so the new object keeps its default null there.
	 */
	public ReqGetPhotoKeyList(ReqGetPhotoKeyList that) {
		if (null != that.selfuid) {
			this.selfuid = that.selfuid;
		}
		if (null != that.uid) {
			this.uid = that.uid;
		}
		if (null != that.albumid) {
			this.albumid = that.albumid;
		}
		if (null != that.start) {
			this.start = that.start;
		}
		if (null != that.num) {
			this.num = that.num;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(selfuid);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(albumid);
		// start and num are encoded after albumid. Reordering these lines without changing decode
		// would swap values on the receiving side.
		encoder.encodeInteger(start);
		encoder.encodeInteger(num);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		selfuid = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		albumid = decoder.decodeInteger();
		start = decoder.decodeInteger();
		num = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * At indent 2, the five field lines begin at column 4, each one except num ends with a comma,
	 * and the closing brace sits at column 2 with no newline after it.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("albumid = ");
		out.print(albumid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("start = ");
		out.print(start.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("num = ");
		out.print(num.toString());
		out.println();
		
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	@Override
	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
