/*
 * Packs selfuid and peeruid into one ASN.1 SEQUENCE, reads them back in that same order, and
 * renders them as indented text through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddFollow {
	public BigInteger selfuid;
	public BigInteger peeruid;

	public ReqAddFollow()
	{
	}

	public ReqAddFollow(ReqAddFollow v) {
		selfuid = v.selfuid;
		peeruid = v.peeruid;
	}

	/**
	 * The int from beginSequence must reach endSequence so the SEQUENCE it opened is closed.
	 * Swapping the two encodeInteger calls would require the same swap in decode.
	 */
	public void encode(AsnEncoder encBuf) throws AsnException
	{
		int _len = 0;
		_len = encBuf.beginSequence();
		encBuf.encodeInteger(selfuid);
		encBuf.encodeInteger(peeruid);
		encBuf.endSequence(_len);
	}

	public void decode(AsnDecoder decBuf) throws AsnException {
		int _len = 0;
		_len = decBuf.beginSequence();
		selfuid = decBuf.decodeInteger();
		peeruid = decBuf.decodeInteger();
		decBuf.endSequence(_len);
	}

	/**
	 * Output does not end in a newline, so the caller decides what follows the closing brace.
	 */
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
		ps.print("peeruid = ");
		ps.print(peeruid.toString());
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
