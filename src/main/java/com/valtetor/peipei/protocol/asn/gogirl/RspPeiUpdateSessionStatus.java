/*
 * Carries a two-field reply, a result code and a message byte string, which is encoded to and
 * decoded from an ASN.1 SEQUENCE in that order. print lays the fields out as indented text, and
 * toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiUpdateSessionStatus {

	/**
	 * 返回码
	 */
	public BigInteger retcode;
	/**
	 * 返回信息
	 */
	public byte[] retmsg;

	public RspPeiUpdateSessionStatus() {
	}

	/**
	 * retmsg is duplicated into a fresh array so the two objects don't share bytes. A null retmsg
	 * in the source throws NullPointerException.
	 */
	public RspPeiUpdateSessionStatus(RspPeiUpdateSessionStatus original) {
		this.retcode = original.retcode;
		this.retmsg = new byte[original.retmsg.length];
		System.arraycopy(original.retmsg, 0, this.retmsg, 0,
				original.retmsg.length);
	}

	public void encode(AsnEncoder asnenc) throws AsnCodecException {
		int _st_2 = asnenc.beginSequence();
		{
			asnenc.encodeInteger(this.retcode);
			asnenc.encodeOctetString(this.retmsg);
		}
		asnenc.endSequence(_st_2);
	}

	public void decode(AsnDecoder asndec) throws AsnCodecException {
		int _st_3 = asndec.beginSequence();
		{
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
		}
		asndec.endSequence(_st_3);
	}

	/**
	 * With _level 2, the two field lines get four spaces and the closing brace gets two, matching
	 * how a parent indents a nested value.
	 */
	public void print(PrintStream _ps, int _level) {

		// Begin: SEQUENCE
		_ps.println("{ -- SEQUENCE --");

		// Begin: 1. retcode, BigInteger

		for (int _j2 = 0; _j2 < _level + 2; _j2++) {
			_ps.print(' ');
		}

		_ps.print("retcode = ");

		// A null retcode throws NullPointerException here, so print needs a filled object.
		_ps.print(this.retcode.toString());

		_ps.println(',');

		// End.

		// Begin: 2. retmsg, byte[]

		for (int _j3 = 0; _j3 < _level + 2; _j3++) {
			_ps.print(' ');
		}

		_ps.print("retmsg = ");
		{
			_ps.print(ByteArrayFormatter.format(this.retmsg));
		}

		_ps.println();

		// End.

		// End: SEQUENCE

		for (int _j1 = 0; _j1 < _level; _j1++) {
			_ps.print(' ');
		}

		_ps.print('}');
	}

	public void print(PrintStream _ps) {
		print(_ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bout);
		print(ps);
		ps.close();

		return bout.toString();
	}

}
