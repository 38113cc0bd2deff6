/*
 * Holds selfuid and hostuid as one ASN.1 SEQUENCE of two integers, encoded and decoded in that
 * order, with an indented text form from print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddFootprint {
	public BigInteger selfuid;
	public BigInteger hostuid;

	public ReqAddFootprint()
	{
	}

	public ReqAddFootprint(ReqAddFootprint v) {
		selfuid = v.selfuid;
		hostuid = v.hostuid;
	}

	/**
	 * The result of beginSequence is kept for endSequence, which closes the SEQUENCE after both
	 * integers. decode pairs its own calls the same way.
	 */
	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(selfuid);
		encBuf.encodeInteger(hostuid);
		encBuf.endSequence(_len);
	}

	public void decode(AsnDecoder decBuf) throws AsnException {
		int _len = 0;
		_len = decBuf.beginSequence();
		selfuid = decBuf.decodeInteger();
		hostuid = decBuf.decodeInteger();
		decBuf.endSequence(_len);
	}

	public void print(PrintStream ps, int level) {
		ps.println("{ -- SEQUENCE --");

		int j;

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("selfuid = ");
		ps.print(selfuid.toString());
		ps.println(',');

		for (j = 0; j < level+2; j++)
			ps.print(' ');
		ps.print("hostuid = ");
		ps.print(hostuid.toString());
		ps.println();

		for (j = 0; j < level; j++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * print writes into an in-memory buffer, and closing the stream flushes it before the buffer
	 * is turned into a String.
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
