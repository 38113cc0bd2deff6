/*
 * Carries a request made of two integers and a nested daybook record as one ASN.1 SEQUENCE. encode
 * and decode use the same field order, and print and toString give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddDaybook {
	public BigInteger uid;
	public BigInteger type;
	public GoGirlDaybookInfo daybook;

	/**
	 * The daybook object must exist before decode, because decode fills it in place. uid and type
	 * start as null.
	 */
	public ReqAddDaybook()
	{
		daybook = new GoGirlDaybookInfo();
	}

	public ReqAddDaybook(ReqAddDaybook v) {
		uid = v.uid;
		type = v.type;
		daybook = new GoGirlDaybookInfo(v.daybook);
	}

	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(uid);
		encBuf.encodeInteger(type);
		daybook.encode(encBuf);
		encBuf.endSequence(_len);
	}

	public void decode(AsnDecoder decBuf) throws AsnException {
		int _len = 0;
		_len = decBuf.beginSequence();
		uid = decBuf.decodeInteger();
		type = decBuf.decodeInteger();
		daybook.decode(decBuf);
		decBuf.endSequence(_len);
	}

	/**
	 * Each field line is indented level+2 spaces and the closing brace level spaces, so at level 0
	 * the fields get two spaces. The nested daybook prints at level+2, which puts its own fields
	 * two spaces deeper.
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
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("daybook = ");
		daybook.print(ps, level+2);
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
