/*
 * Holds a reply of a result code, a message byte string and a nested FingerGuessingInfo, and moves
 * it through an ASN.1 SEQUENCE whose last element is the nested value's own encoding. Encode and
 * decode share the order retcode, retmsg, fingerguessing. print nests the inner block's text, and
 * toString returns the full text built in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPlayFingerGuessingWithAnte {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Initialized at construction so decode can call fingerguessing.decode on an existing object
	 * rather than creating one.
	 */
	public FingerGuessingInfo fingerguessing = new FingerGuessingInfo();

	public RspPlayFingerGuessingWithAnte() {
	}

	/**
	 * retmsg gets a fresh array and fingerguessing a fresh copy through its own copy constructor,
	 * while retcode is shared as an immutable BigInteger. A null retmsg throws
	 * NullPointerException.
	 */
	public RspPlayFingerGuessingWithAnte(RspPlayFingerGuessingWithAnte original) {
		this.retcode = original.retcode;
		this.retmsg = new byte[original.retmsg.length];
		System.arraycopy(original.retmsg, 0, this.retmsg, 0,
				original.retmsg.length);
		this.fingerguessing = new FingerGuessingInfo(original.fingerguessing);
	}

	public void encode(AsnEncoder asnenc) throws AsnCodecException {
		int _st_2 = asnenc.beginSequence();
		{
			asnenc.encodeInteger(this.retcode);
			asnenc.encodeOctetString(this.retmsg);
			fingerguessing.encode(asnenc);
		}
		asnenc.endSequence(_st_2);
	}

	public void decode(AsnDecoder asndec) throws AsnCodecException {
		// The nested value decodes inside this sequence after retmsg, so endSequence runs only
		// once the nested fields are consumed.
		int _st_3 = asndec.beginSequence();
		{
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
			fingerguessing.decode(asndec);
		}
		asndec.endSequence(_st_3);
	}

	public void print(PrintStream _ps, int _level) {

		// Begin: SEQUENCE
		_ps.println("{ -- SEQUENCE --");

		// Begin: 1. retcode, BigInteger

		for (int _j2 = 0; _j2 < _level + 2; _j2++) {
			_ps.print(' ');
		}

		_ps.print("retcode = ");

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

		_ps.println(',');

		// End.

		// Begin: 3. fingerguessing, FingerGuessingInfo

		for (int _j4 = 0; _j4 < _level + 2; _j4++) {
			_ps.print(' ');
		}

		_ps.print("fingerguessing = ");

		// At _level 0 the nested fields print four spaces in and its closing brace two spaces in,
		// level with the fingerguessing label.
		fingerguessing.print(_ps, _level + 2);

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
