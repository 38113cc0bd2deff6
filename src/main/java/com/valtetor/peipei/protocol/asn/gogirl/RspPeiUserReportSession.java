/*
 * Holds a result code and a message byte string for a reply, and moves them through an ASN.1
 * SEQUENCE with encode and decode in matching order. print writes an indented text form, and
 * toString returns that text by printing into memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiUserReportSession {

	/**
	 * 返回码
	 */
	public BigInteger retcode;
	/**
	 * 返回信息
	 */
	public byte[] retmsg;

	public RspPeiUserReportSession() {
	}

	/**
	 * retcode is shared because it is an immutable BigInteger, while retmsg is copied into its own
	 * array. A null retmsg in the source throws NullPointerException.
	 */
	public RspPeiUserReportSession(RspPeiUserReportSession original) {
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
		// Reading retmsg before retcode would fail against what encode produces, so this order
		// must mirror encode.
		int _st_3 = asndec.beginSequence();
		{
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
		}
		asndec.endSequence(_st_3);
	}

	/**
	 * Fields are indented _level + 2 spaces and separated by commas, and the closing brace is
	 * indented _level spaces with no newline.
	 */
	public void print(PrintStream _ps, int _level) {

		// Begin: SEQUENCE
		_ps.println("{ -- SEQUENCE --");

		// Begin: 1. retcode, BigInteger

		for (int _j2 = 0; _j2 < _level + 2; _j2++) {
			_ps.print(' ');
		}

		_ps.print("retcode = ");

		// A null retcode throws NullPointerException here.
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
