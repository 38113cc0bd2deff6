/*
 * Holds a request of five integers, two octet strings and a nested content list as one ASN.1
 * SEQUENCE. encode writes and decode reads the fields in one fixed order, type first and the list
 * last, and the two orders must stay identical for a round trip to work. print lays out the same
 * fields as indented text, and toString collects that output into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddDynamicsComment {
	public BigInteger type;
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger systemtopicid;
	public byte[] province;
	public byte[] city;
	public GoGirlDataInfoList commentcontentlist;

	/**
	 * Only the list is built here, because decode writes into it instead of replacing it. Every
	 * other field is null until it is assigned or decoded.
	 */
	public ReqAddDynamicsComment()
	{
		commentcontentlist = new GoGirlDataInfoList();
	}

	/**
	 * Gives the new object its own byte arrays and its own list copy, so changes to them do not
	 * reach the source. The integers are shared because a BigInteger cannot change. Throws
	 * NullPointerException if province or city is null.
	 */
	public ReqAddDynamicsComment(ReqAddDynamicsComment v) {
		type = v.type;
		uid = v.uid;
		topicuid = v.topicuid;
		topicid = v.topicid;
		systemtopicid = v.systemtopicid;
		province = new byte[v.province.length];
		System.arraycopy(v.province, 0, province, 0, v.province.length);
		city = new byte[v.city.length];
		System.arraycopy(v.city, 0, city, 0, v.city.length);
		commentcontentlist = new GoGirlDataInfoList(v.commentcontentlist);
	}

	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		// The value returned by beginSequence is the token that endSequence below needs to close
		// this SEQUENCE.
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(type);
		encBuf.encodeInteger(uid);
		encBuf.encodeInteger(topicuid);
		encBuf.encodeInteger(topicid);
		encBuf.encodeInteger(systemtopicid);
		encBuf.encodeOctetString(province);
		encBuf.encodeOctetString(city);
		commentcontentlist.encode(encBuf);
		encBuf.endSequence(_len);
	}

	public void decode(AsnDecoder decBuf) throws AsnException {
		int _len = 0;
		_len = decBuf.beginSequence();
		type = decBuf.decodeInteger();
		uid = decBuf.decodeInteger();
		topicuid = decBuf.decodeInteger();
		topicid = decBuf.decodeInteger();
		systemtopicid = decBuf.decodeInteger();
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
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');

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
		ps.print("systemtopicid = ");
		ps.print(systemtopicid.toString());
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

	/**
	 * Closing the stream flushes the PrintStream into the byte buffer before the buffer is read.
	 * The bytes become text in the platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
