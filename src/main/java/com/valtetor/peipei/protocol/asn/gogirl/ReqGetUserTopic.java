/*
 * Holds selfuid, topicuid and topicid and moves them as one ASN sequence of three integers in that
 * order. decode reads them back in the same order, and print lays them out as an indented block
 * that toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserTopic {
	public BigInteger selfuid;
	public BigInteger topicuid;
	public BigInteger topicid;

	/**
	 * All three fields start null and must be set before print.
	 */
	public ReqGetUserTopic() {
	}

	/**
	 * BigInteger is immutable, so sharing the references cannot let one copy change the other.
	 */
	public ReqGetUserTopic(ReqGetUserTopic p) {
		selfuid = p.selfuid;
		topicuid = p.topicuid;
		topicid = p.topicid;
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		// beginSequence's return value must reach endSequence unchanged to close the sequence
		// around exactly these three integers.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(selfuid);
		asnencoder.encodeInteger(topicuid);
		asnencoder.encodeInteger(topicid);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i = asndecoder.beginSequence();
		selfuid = asndecoder.decodeInteger();
		topicuid = asndecoder.decodeInteger();
		topicid = asndecoder.decodeInteger();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	/**
	 * Every field but the last ends with a comma; nested at i = 4, fields start at column 6 and
	 * the brace at column 4.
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

		p.print("topicuid = ");
		p.print(topicuid.toString());
		p.println(',');
		for (int l = 0; l < i + 2; l++)
			p.print(' ');

		p.print("topicid = ");
		p.print(topicid.toString());
		p.println();
		for (int i1 = 0; i1 < i; i1++)
			p.print(' ');

		p.print('}');
	}

	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
