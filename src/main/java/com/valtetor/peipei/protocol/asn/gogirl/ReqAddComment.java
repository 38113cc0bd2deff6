/*
 * Holds the fields of one request as an ASN.1 SEQUENCE of three integers, two octet strings and a
 * nested list, and moves them between the object and an encoder or decoder. encode and decode walk
 * the fields in the same fixed order, so the two methods must change together to stay compatible
 * on the wire. print renders the same fields as indented text, and toString captures that text as
 * a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddComment {
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public byte[] province;
	public byte[] city;
	public GoGirlDataInfoList commentcontentlist;

	/**
	 * The list is created here because decode fills it in place instead of assigning a new one.
	 * The integers and byte arrays stay null until they are set or decoded.
	 */
	public ReqAddComment()
	{
		commentcontentlist = new GoGirlDataInfoList();
	}

	/**
	 * The BigInteger values are shared because they are immutable. Both byte arrays get fresh
	 * copies, and the list goes through its own copy constructor. province and city must be
	 * non-null, or reading their length throws NullPointerException.
	 */
	public ReqAddComment(ReqAddComment v) {
		uid = v.uid;
		topicuid = v.topicuid;
		topicid = v.topicid;
		province = new byte[v.province.length];
		System.arraycopy(v.province, 0, province, 0, v.province.length);
		city = new byte[v.city.length];
		System.arraycopy(v.city, 0, city, 0, v.city.length);
		commentcontentlist = new GoGirlDataInfoList(v.commentcontentlist);
	}

	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		// The value returned by beginSequence must be passed back to the matching endSequence that
		// closes this SEQUENCE.
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(uid);
		encBuf.encodeInteger(topicuid);
		encBuf.encodeInteger(topicid);
		encBuf.encodeOctetString(province);
		encBuf.encodeOctetString(city);
		commentcontentlist.encode(encBuf);
		encBuf.endSequence(_len);
	}

	public void decode(AsnDecoder decBuf) throws AsnException {
		int _len = 0;
		_len = decBuf.beginSequence();
		uid = decBuf.decodeInteger();
		topicuid = decBuf.decodeInteger();
		topicid = decBuf.decodeInteger();
		province = decBuf.decodeOctetString();
		city = decBuf.decodeOctetString();
		commentcontentlist.decode(decBuf);
		decBuf.endSequence(_len);
	}

	public void print(PrintStream ps, int level) {
		ps.println("{ -- SEQUENCE --");

		int j;

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("topicuid = ");
		ps.print(topicuid.toString());
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("topicid = ");
		ps.print(topicid.toString());
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("province = ");
		ps.print(ByteArrayFormatter.format(province));
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("city = ");
		ps.print(ByteArrayFormatter.format(city));
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("commentcontentlist = ");
		commentcontentlist.print(ps, level+2);
		ps.println();

		for (j = 0; j < level; j++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
