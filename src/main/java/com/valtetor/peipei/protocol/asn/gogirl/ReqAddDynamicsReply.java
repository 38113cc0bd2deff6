/*
 * Holds a request of six integers, two octet strings and a nested reply content list, written to
 * and read from an ASN.1 SEQUENCE. encode and decode both go type, uid, topicuid, topicid,
 * systemtopicid, commentid, province, city, then the list, and any change to one order must be
 * mirrored in the other. print gives an indented text view of the same fields, and toString
 * returns that view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddDynamicsReply {
	public BigInteger type;
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger systemtopicid;
	public BigInteger commentid;
	public byte[] province;
	public byte[] city;
	public GoGirlDataInfoList replycontentlist;

	/**
	 * decode fills replycontentlist in place, so it must be created here. The integers and arrays
	 * stay null until they are set.
	 */
	public ReqAddDynamicsReply()
	{
		replycontentlist = new GoGirlDataInfoList();
	}

	/**
	 * Deep-copies province, city and the list, and shares the immutable BigInteger values. A null
	 * province or city makes the length access throw NullPointerException.
	 */
	public ReqAddDynamicsReply(ReqAddDynamicsReply v) {
		type = v.type;
		uid = v.uid;
		topicuid = v.topicuid;
		topicid = v.topicid;
		systemtopicid = v.systemtopicid;
		commentid = v.commentid;
		province = new byte[v.province.length];
		System.arraycopy(v.province, 0, province, 0, v.province.length);
		city = new byte[v.city.length];
		System.arraycopy(v.city, 0, city, 0, v.city.length);
		replycontentlist = new GoGirlDataInfoList(v.replycontentlist);
	}

	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		// The int from beginSequence is passed unchanged to endSequence so the encoder can close
		// this SEQUENCE.
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(type);
		encBuf.encodeInteger(uid);
		encBuf.encodeInteger(topicuid);
		encBuf.encodeInteger(topicid);
		encBuf.encodeInteger(systemtopicid);
		encBuf.encodeInteger(commentid);
		encBuf.encodeOctetString(province);
		encBuf.encodeOctetString(city);
		replycontentlist.encode(encBuf);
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
		commentid = decBuf.decodeInteger();
		province = decBuf.decodeOctetString();
		city = decBuf.decodeOctetString();
		replycontentlist.decode(decBuf);
		decBuf.endSequence(_len);
	}

	/**
	 * Output starts after whatever the caller already printed, such as a field name. Field lines
	 * are indented level+2 spaces, and every field line except the list line ends with a comma.
	 * The nested list is printed at level+2.
	 */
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
		ps.print("commentid = ");
		ps.print(commentid.toString());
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
		ps.print("replycontentlist = ");
		replycontentlist.print(ps, level+2);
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
