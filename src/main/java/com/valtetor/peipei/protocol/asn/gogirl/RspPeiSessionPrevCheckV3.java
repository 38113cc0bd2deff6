/*
 * Carries a session reply of three session integers, a result code and a message byte string, and
 * moves it through an ASN.1 SEQUENCE. encode writes the fields in declaration order and decode
 * reads them back in that same order, so the two methods must change together. print renders the
 * values as an indented text block, which toString captures in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiSessionPrevCheckV3 {

	public BigInteger sessionId;
	public BigInteger freetimes;
	public BigInteger alerttime;
	/**
	 * 返回码
	 */
	public BigInteger retcode;
	/**
	 * 返回信息
	 */
	public byte[] retmsg;
	
	public RspPeiSessionPrevCheckV3() {
	}

	/**
	 * The BigInteger values are shared because BigInteger is immutable, while retmsg gets its own
	 * array. A null retmsg in the source throws NullPointerException.
	 */
	public RspPeiSessionPrevCheckV3(RspPeiSessionPrevCheckV3 original) {
		this.sessionId = original.sessionId;
		this.freetimes = original.freetimes;
		this.alerttime = original.alerttime;
		this.retcode = original.retcode;
		this.retmsg = new byte[original.retmsg.length];
		System.arraycopy(original.retmsg, 0, this.retmsg, 0,
				original.retmsg.length);
	}

	public void encode(AsnEncoder asnenc) throws AsnCodecException {
		// The returned marker must be passed back to endSequence once all five fields are written.
		int _st_3 = asnenc.beginSequence();
		{
			asnenc.encodeInteger(this.sessionId);
			asnenc.encodeInteger(this.freetimes);
			asnenc.encodeInteger(this.alerttime);
			asnenc.encodeInteger(this.retcode);
			asnenc.encodeOctetString(this.retmsg);
		}
		asnenc.endSequence(_st_3);
	}

	public void decode(AsnDecoder asndec) throws AsnCodecException {
		int _st_4 = asndec.beginSequence();
		{
			this.sessionId = asndec.decodeInteger();
			this.freetimes = asndec.decodeInteger();
			this.alerttime = asndec.decodeInteger();
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
		}
		asndec.endSequence(_st_4);
	}

	/**
	 * Field lines get _level + 2 spaces and the closing brace gets _level spaces. At level 0 that
	 * means two-space fields and a bare brace, with no newline after the brace.
	 */
	public void print(PrintStream _ps, int _level) {

		// Begin: SEQUENCE
		_ps.println("{ -- SEQUENCE --");

		// Begin: 1. sessionId, BigInteger

		for (int _j2 = 0; _j2 < _level + 2; _j2++) {
			_ps.print(' ');
		}

		_ps.print("sessionId = ");

		// A null field throws NullPointerException here, so print needs an object that has been
		// filled or decoded.
		_ps.print(this.sessionId.toString());

		_ps.println(',');

		// End.

		// Begin: 2. freetimes, BigInteger

		for (int _j6 = 0; _j6 < _level + 2; _j6++) {
			_ps.print(' ');
		}

		_ps.print("freetimes = ");

		_ps.print(this.freetimes.toString());

		_ps.println(',');

		// End.

		// Begin: 3. alerttime, BigInteger

		for (int _j5 = 0; _j5 < _level + 2; _j5++) {
			_ps.print(' ');
		}

		_ps.print("alerttime = ");

		_ps.print(this.alerttime.toString());

		_ps.println(',');

		// End.
		// Begin: 4. retcode, BigInteger

		for (int _j3 = 0; _j3 < _level + 2; _j3++) {
			_ps.print(' ');
		}

		_ps.print("retcode = ");

		_ps.print(this.retcode.toString());

		_ps.println(',');

		// End.

		// Begin: 5. retmsg, byte[]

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
		// print writes through the platform default charset, and bout.toString decodes with the
		// same default.
		print(ps);
		ps.close();

		return bout.toString();
	}

}
