/*
 * Carries uid, topicuid and topicid as a three-integer ASN.1 SEQUENCE. encode and decode use the
 * same order, and print and toString render the values as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddFollowShowInfo {
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;

	public ReqAddFollowShowInfo()
	{
	}

	/**
	 * Copying the references is enough here because every field is an immutable BigInteger.
	 */
	public ReqAddFollowShowInfo(ReqAddFollowShowInfo v) {
		uid = v.uid;
		topicuid = v.topicuid;
		topicid = v.topicid;
	}

	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(uid);
		encBuf.encodeInteger(topicuid);
		encBuf.encodeInteger(topicid);
		encBuf.endSequence(_len);
	}

	public void decode(AsnDecoder decBuf) throws AsnException {
		int _len = 0;
		_len = decBuf.beginSequence();
		uid = decBuf.decodeInteger();
		topicuid = decBuf.decodeInteger();
		topicid = decBuf.decodeInteger();
		decBuf.endSequence(_len);
	}

	/**
	 * Calls toString on each integer, so a field left null by the constructor and not yet decoded
	 * raises NullPointerException. At level 0 each field line gets two spaces, and only the last
	 * one, topicid, drops the trailing comma.
	 */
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
