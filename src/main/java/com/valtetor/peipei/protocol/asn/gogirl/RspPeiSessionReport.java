/*
 * Carries a reply of lefttime, a result code and a message byte string, and moves it through an
 * ASN.1 SEQUENCE. Both encode and decode use declaration order, so a field added or moved in one
 * must match in the other. print renders an indented text block, which toString captures in
 * memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiSessionReport {

	public BigInteger lefttime;
	/**
	 * 返回码
	 */
	public BigInteger retcode;
	/**
	 * 返回信息
	 */
	public byte[] retmsg;

	public RspPeiSessionReport() {
	}

	/**
	 * retmsg is copied into a new array, while lefttime and retcode are shared because BigIntegers
	 * are immutable. A null retmsg in the source throws NullPointerException.
	 */
	public RspPeiSessionReport(RspPeiSessionReport original) {
		this.lefttime = original.lefttime;
		this.retcode = original.retcode;
		this.retmsg = new byte[original.retmsg.length];
		System.arraycopy(original.retmsg, 0, this.retmsg, 0,
				original.retmsg.length);
	}

	public void encode(AsnEncoder asnenc) throws AsnCodecException {
		int _st_3 = asnenc.beginSequence();
		{
			asnenc.encodeInteger(this.lefttime);
			asnenc.encodeInteger(this.retcode);
			asnenc.encodeOctetString(this.retmsg);
		}
		asnenc.endSequence(_st_3);
	}

	public void decode(AsnDecoder asndec) throws AsnCodecException {
		// Reads in the same order that encode writes. The marker from beginSequence closes the
		// sequence after retmsg.
		int _st_4 = asndec.beginSequence();
		{
			this.lefttime = asndec.decodeInteger();
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
		}
		asndec.endSequence(_st_4);
	}

	/**
	 * Each field sits on its own line indented _level + 2 spaces. The closing brace gets _level
	 * spaces and no newline, so a parent printer can place it inline and append its own separator.
	 */
	public void print(PrintStream _ps, int _level) {

		// Begin: SEQUENCE
		_ps.println("{ -- SEQUENCE --");

		// Begin: 1. lefttime, BigInteger

		for (int _j2 = 0; _j2 < _level + 2; _j2++) {
			_ps.print(' ');
		}

		_ps.print("lefttime = ");

		// A null lefttime or retcode throws NullPointerException, so print expects a filled or
		// decoded object.
		_ps.print(this.lefttime.toString());

		_ps.println(',');

		// End.
		// Begin: 2. retcode, BigInteger

		for (int _j3 = 0; _j3 < _level + 2; _j3++) {
			_ps.print(' ');
		}

		_ps.print("retcode = ");

		_ps.print(this.retcode.toString());

		_ps.println(',');

		// End.

		// Begin: 3. retmsg, byte[]

		for (int _j4 = 0; _j4 < _level + 2; _j4++) {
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
