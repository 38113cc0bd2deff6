/*
 * Carries seven integer request fields, from uid to num, and converts them to and from one ASN
 * sequence with AsnEncoder and AsnDecoder. Callers set the public fields and call encode, while
 * decode replaces all seven from the stream. print and toString call toString on every field, so
 * each field must be non-null before printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetOnlineWithLoacleUserListV2 {
	public BigInteger uid;
	public BigInteger sex;
	public BigInteger lo;
	public BigInteger la;
	public BigInteger dis;
	public BigInteger start;
	public BigInteger num;
	public ReqGetOnlineWithLoacleUserListV2() {
	}
	/**
	 * Shares field references with that, which is harmless because BigInteger is immutable. A null
	 * field there leaves the matching field null here, and a null that throws
	 * NullPointerException.
	 */
	public ReqGetOnlineWithLoacleUserListV2(ReqGetOnlineWithLoacleUserListV2 that) {
		if (null != that.uid) {
			this.uid = that.uid;
		}
		if (null != that.sex) {
			this.sex = that.sex;
		}
		if (null != that.lo) {
			this.lo = that.lo;
		}
		if (null != that.la) {
			this.la = that.la;
		}
		if (null != that.dis) {
			this.dis = that.dis;
		}
		if (null != that.start) {
			this.start = that.start;
		}
		if (null != that.num) {
			this.num = that.num;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		// The offset from beginSequence is passed back to endSequence so that the same sequence is
		// closed.
		int seqOffset = encoder.beginSequence();
		// Fields go out in declaration order, and decode reads them in that same order. Changing
		// the order or the count on only one side breaks the round trip.
		encoder.encodeInteger(uid);
		encoder.encodeInteger(sex);
		encoder.encodeInteger(lo);
		encoder.encodeInteger(la);
		encoder.encodeInteger(dis);
		encoder.encodeInteger(start);
		encoder.encodeInteger(num);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		uid = decoder.decodeInteger();
		sex = decoder.decodeInteger();
		lo = decoder.decodeInteger();
		la = decoder.decodeInteger();
		dis = decoder.decodeInteger();
		start = decoder.decodeInteger();
		num = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * The header line is printed without leading spaces, so a nested value continues the caller's
	 * current line. Each field then sits on its own line at indent + 2 spaces, with a comma after
	 * every field but num. The closing brace follows at indent spaces with no newline, so for
	 * indent 4 the fields begin at column 6 and the brace at column 4.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("sex = ");
		out.print(sex.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("lo = ");
		out.print(lo.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("la = ");
		out.print(la.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("dis = ");
		out.print(dis.toString());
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
