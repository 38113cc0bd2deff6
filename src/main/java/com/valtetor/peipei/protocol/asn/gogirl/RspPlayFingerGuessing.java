/*
 * Carries a reply of a result code, a message byte string and a nested FingerGuessingInfo. It is
 * encoded as an ASN.1 SEQUENCE that wraps the nested value's own encoding. encode and decode both
 * visit retcode, retmsg, then fingerguessing. print indents the nested block one step deeper, and
 * toString captures the whole text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPlayFingerGuessing {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Created up front because decode fills this object in place instead of assigning a new one.
	 */
	public FingerGuessingInfo fingerguessing = new FingerGuessingInfo();

	public RspPlayFingerGuessing() {

	}

	public RspPlayFingerGuessing(RspPlayFingerGuessing original) {
		this.retcode = original.retcode;
		this.retmsg = new byte[original.retmsg.length];
		System.arraycopy(original.retmsg, 0, this.retmsg, 0,
				original.retmsg.length);
		// The nested value is copied through its own copy constructor, so the two replies don't
		// share it. A null retmsg in the source throws NullPointerException before this line runs.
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
		int _st_3 = asndec.beginSequence();
		{
			this.retcode = asndec.decodeInteger();
			this.retmsg = asndec.decodeOctetString();
			// The nested value reads its fields inside this sequence, right after retmsg, matching
			// where encode wrote them.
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

		// Passing _level + 2 places the nested block's fields two spaces deeper and lines its
		// closing brace up with this field's label.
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
