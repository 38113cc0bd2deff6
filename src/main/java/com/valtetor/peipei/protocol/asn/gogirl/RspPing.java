/*
 * Carries a ping reply of a data byte string, a result code and a message byte string. The reply
 * passes through an ASN.1 SEQUENCE with data first in both encode and decode. print renders the
 * three fields as indented text, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPing {

	public byte[] data;
	public BigInteger retcode;
	public byte[] retmsg;

	public RspPing() {
	}

	/**
	 * Both byte arrays are copied so the new object owns its bytes, while retcode is shared as an
	 * immutable BigInteger. A null data or retmsg in the source throws NullPointerException.
	 */
	public RspPing(RspPing original) {
		this.data = new byte[original.data.length];
		System.arraycopy(original.data, 0, this.data, 0, original.data.length);
		this.retcode = original.retcode;
		this.retmsg = new byte[original.retmsg.length];
		System.arraycopy(original.retmsg, 0, this.retmsg, 0,
				original.retmsg.length);
	}

	public void encode(AsnEncoder asnenc) throws AsnCodecException {
		int _st_2 = asnenc.beginSequence();
		{
			asnenc.encodeOctetString(this.data);
			asnenc.encodeInteger(this.retcode);
			asnenc.encodeOctetString(this.retmsg);
		}
		asnenc.endSequence(_st_2);
	}

	public void decode(AsnDecoder asndec) throws AsnCodecException {
		// The read order data, retcode, retmsg mirrors encode. Any change to the field order has
		// to be made on both sides at once.
		int _st_3 = asndec.beginSequence();
		{
			this.data = asndec.decodeOctetString();
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
		}
		asndec.endSequence(_st_3);
	}

	/**
	 * Both byte arrays go through ByteArrayFormatter, while retcode prints in decimal through
	 * BigInteger.toString. Each field line is indented _level + 2 spaces, and the closing brace
	 * _level spaces.
	 */
	public void print(PrintStream _ps, int _level) {

		// Begin: SEQUENCE
		_ps.println("{ -- SEQUENCE --");

		// Begin: 1. data, byte[]

		for (int _j2 = 0; _j2 < _level + 2; _j2++) {
			_ps.print(' ');
		}

		_ps.print("data = ");
		{
			_ps.print(ByteArrayFormatter.format(this.data));
		}

		_ps.println(',');

		// End.

		// Begin: 2. retcode, BigInteger

		for (int _j3 = 0; _j3 < _level + 2; _j3++) {
			_ps.print(' ');
		}

		_ps.print("retcode = ");

		// A null retcode throws NullPointerException, so print needs a filled or decoded object.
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
