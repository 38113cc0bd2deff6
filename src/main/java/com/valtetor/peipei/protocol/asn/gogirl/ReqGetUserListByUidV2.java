/*
 * Moves selfuid, startuid, sex, step and num as one ASN sequence of five integers and prints them
 * as an indented block. Both encode and decode follow that field order, so it must stay identical
 * in the two methods. toString returns what print writes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserListByUidV2 {
	public BigInteger selfuid;
	public BigInteger startuid;
	public BigInteger sex;
	public BigInteger step;
	public BigInteger num;

	/**
	 * All fields start null; each must be assigned or decoded before print or toString is used.
	 */
	public ReqGetUserListByUidV2() {
	}

	public ReqGetUserListByUidV2(ReqGetUserListByUidV2 p) {
		selfuid = p.selfuid;
		startuid = p.startuid;
		sex = p.sex;
		step = p.step;
		num = p.num;
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		// Every integer written before endSequence(i) belongs to this sequence; i must be the
		// value beginSequence returned.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(selfuid);
		asnencoder.encodeInteger(startuid);
		asnencoder.encodeInteger(sex);
		asnencoder.encodeInteger(step);
		asnencoder.encodeInteger(num);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i = asndecoder.beginSequence();
		selfuid = asndecoder.decodeInteger();
		startuid = asndecoder.decodeInteger();
		sex = asndecoder.decodeInteger();
		step = asndecoder.decodeInteger();
		num = asndecoder.decodeInteger();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	/**
	 * Fields except num end with a comma; at i = 2 they start at column 4 and the brace at column
	 * 2.
	 */
	public void print(PrintStream p, int i) {
		p.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
			p.print(' ');

		p.print("selfuid = ");
		p.print(selfuid.toString());
		p.println(',');
		for (int k = 0; k < i + 2; k++)
			p.print(' ');

		p.print("startuid = ");
		p.print(startuid.toString());
		p.println(',');
		for (int l = 0; l < i + 2; l++)
			p.print(' ');

		p.print("sex = ");
		p.print(sex.toString());
		p.println(',');
		for (int i1 = 0; i1 < i + 2; i1++)
			p.print(' ');

		p.print("step = ");
		p.print(step.toString());
		p.println(',');
		for (int j1 = 0; j1 < i + 2; j1++)
			p.print(' ');

		p.print("num = ");
		p.print(num.toString());
		p.println();
		for (int k1 = 0; k1 < i; k1++)
			p.print(' ');

		p.print('}');
	}

	public String toString() {
		// print writes into an in-memory buffer, and close flushes it so the returned String is
		// complete.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
