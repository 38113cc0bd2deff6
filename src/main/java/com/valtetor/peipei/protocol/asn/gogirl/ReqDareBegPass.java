/*
 * Carries a byte array dareid and two BigIntegers, userid and groupid, and converts them to and
 * from one ASN.1 SEQUENCE via AsnEncoder and AsnDecoder in a fixed order, with a copy constructor
 * and an indented text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDareBegPass {

	public byte[] dareid;
	
	public BigInteger userid;
	
	public BigInteger groupid;

	/**
	 * The octet string dareid is written first and the two integers after it; decode expects
	 * exactly this order.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeOctetString(dareid);
		encoder.encodeInteger(userid);
		encoder.encodeInteger(groupid);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		dareid = decoder.decodeOctetString();
		userid = decoder.decodeInteger();
		groupid = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	public ReqDareBegPass() {
		
	}

	/**
	 * dareid is copied into a new array so the two objects never share bytes, while the immutable
	 * BigIntegers are shared; rhs.dareid must be non-null.
	 */
	public ReqDareBegPass(ReqDareBegPass rhs) {
		this.dareid = new byte[rhs.dareid.length];
		System.arraycopy(rhs.dareid, 0, this.dareid, 0, rhs.dareid.length);
		this.userid = rhs.userid;
		this.groupid = rhs.groupid;
	}

	/**
	 * dareid goes through ByteArrayFormatter and the integers through toString; each field line
	 * gets indentLevel + 2 spaces and all but the last end in a comma.
	 */
	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		int i;
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("dareid = ");
		ps.print(ByteArrayFormatter.format(dareid));
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("userid = ");
		ps.print(userid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("groupid = ");
		ps.print(groupid.toString());
		ps.println();
		for (i = 0; i < indentLevel; i++)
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
