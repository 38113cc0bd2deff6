/*
 * Carries one ASN.1 SEQUENCE made of a nested room id list, a flag, four reserved integers and
 * four reserved octet strings, and converts it through AsnEncoder and AsnDecoder. encode and
 * decode walk the fields in one fixed order. That order is the wire layout, so the two methods
 * must change together. print renders the same order as indented text, and toString captures that
 * text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomUserInfo {

	/**
	 * Both constructors set this, and decode fills the existing object in place rather than
	 * replacing it.
	 */
	public RoomIdList   roomIdList;

	public BigInteger flag;
	public BigInteger rsvint0;			// 保留整数0
	public BigInteger rsvint1;			// 保留整数1
	public BigInteger rsvint2;			// 保留整数2
	public BigInteger rsvint3;			// 保留整数3
	public byte[]   rsvstr0;			// 保留字符串0
	public byte[]   rsvstr1;			// 保留字符串1
	public byte[]   rsvstr2;			// 保留字符串2
	public byte[]   rsvstr3;			// 保留字符串3

	
	public IlvbRoomUserInfo() {
		roomIdList = new RoomIdList();
	}

	/**
	 * The integers share references, which is enough because BigInteger is immutable. Each byte
	 * array is copied, so later byte edits on one object do not reach the other. Every rsvstr
	 * field of the source must be non-null, because its length is read.
	 */
	public IlvbRoomUserInfo(IlvbRoomUserInfo that) {
		roomIdList = new RoomIdList(that.roomIdList);

		flag    = that.flag;
		rsvint0 = that.rsvint0;
		rsvint1 = that.rsvint1;
		rsvint2 = that.rsvint2;
		rsvint3 = that.rsvint3;
		rsvstr0 = new byte[that.rsvstr0.length];
		System.arraycopy(that.rsvstr0, 0, rsvstr0, 0, that.rsvstr0.length);
		rsvstr1 = new byte[that.rsvstr1.length];
		System.arraycopy(that.rsvstr1, 0, rsvstr1, 0, that.rsvstr1.length);
		rsvstr2 = new byte[that.rsvstr2.length];
		System.arraycopy(that.rsvstr2, 0, rsvstr2, 0, that.rsvstr2.length);
		rsvstr3 = new byte[that.rsvstr3.length];
		System.arraycopy(that.rsvstr3, 0, rsvstr3, 0, that.rsvstr3.length);
	}

	// primitive: SEQUENCE
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// The nested list goes first, then flag, the four integers and the four strings, matching
		// the order decode reads them. The mark pairs endSequence with this beginSequence.
		int mark = asnEncoder.beginSequence();
		roomIdList.encode(asnEncoder);
		asnEncoder.encodeInteger(flag);
		asnEncoder.encodeInteger(rsvint0);
		asnEncoder.encodeInteger(rsvint1);
		asnEncoder.encodeInteger(rsvint2);
		asnEncoder.encodeInteger(rsvint3);
		asnEncoder.encodeOctetString(rsvstr0);
		asnEncoder.encodeOctetString(rsvstr1);
		asnEncoder.encodeOctetString(rsvstr2);
		asnEncoder.encodeOctetString(rsvstr3);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequence();
		roomIdList.decode(asnDecoder);
		flag    = asnDecoder.decodeInteger();
		rsvint0 = asnDecoder.decodeInteger();
		rsvint1 = asnDecoder.decodeInteger();
		rsvint2 = asnDecoder.decodeInteger();
		rsvint3 = asnDecoder.decodeInteger();
		rsvstr0 = asnDecoder.decodeOctetString();
		rsvstr1 = asnDecoder.decodeOctetString();
		rsvstr2 = asnDecoder.decodeOctetString();
		rsvstr3 = asnDecoder.decodeOctetString();
		asnDecoder.endSequence(mark);
	}

	/**
	 * Each field takes a line at indent + 2, and every line but the last ends in a comma. The
	 * closing brace goes at indent with no newline, which leaves the caller to end the line. At
	 * indent 0 the output opens with "{ -- SEQUENCE --", then "  roomIdList = ...", and ends with
	 * "}". The integer fields must be non-null, because toString is called on them.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("roomIdList = ");
		roomIdList.print(out, indent + 2);
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("flag = ");
		out.print(flag.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvint0 = ");
		out.print(rsvint0.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvint1 = ");
		out.print(rsvint1.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvint2 = ");
		out.print(rsvint2.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvint3 = ");
		out.print(rsvint3.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvstr0 = ");
		out.print(ByteArrayFormatter.format(rsvstr0));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvstr1 = ");
		out.print(ByteArrayFormatter.format(rsvstr1));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvstr2 = ");
		out.print(ByteArrayFormatter.format(rsvstr2));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rsvstr3 = ");
		out.print(ByteArrayFormatter.format(rsvstr3));
		out.println();
		for (int i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Closing the PrintStream flushes it before the buffered bytes become a string in the platform
	 * default charset.
	 */
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
