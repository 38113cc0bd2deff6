/*
 * Sends selfuid, uid, type, start and num as one ASN sequence of integers and restores them in the
 * same order. encode and decode share that order, which fixes the encoded layout, so a field added
 * or moved must be handled in both methods. print turns the values into an indented block, and
 * toString collects it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserTopicList {
	public BigInteger selfuid;
	public BigInteger uid;
	public BigInteger type;
	public BigInteger start;
	public BigInteger num;

	/**
	 * No field is set here; each must be assigned or decoded before print, which calls toString on
	 * all five.
	 */
	public ReqGetUserTopicList() {
	}

	public ReqGetUserTopicList(ReqGetUserTopicList p) {
		selfuid = p.selfuid;
		uid = p.uid;
		type = p.type;
		start = p.start;
		num = p.num;
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		// The integers are written in the order decode reads them, closed by endSequence with the
		// marker beginSequence gave.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(selfuid);
		asnencoder.encodeInteger(uid);
		asnencoder.encodeInteger(type);
		asnencoder.encodeInteger(start);
		asnencoder.encodeInteger(num);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i = asndecoder.beginSequence();
		selfuid = asndecoder.decodeInteger();
		uid = asndecoder.decodeInteger();
		type = asndecoder.decodeInteger();
		start = asndecoder.decodeInteger();
		num = asndecoder.decodeInteger();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	/**
	 * i is the indent of the enclosing block: field lines use i + 2 spaces and the brace i, so at
	 * i = 0 each field gets two spaces and the brace none.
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

		p.print("uid = ");
		p.print(uid.toString());
		p.println(',');
		for (int l = 0; l < i + 2; l++)
			p.print(' ');

		p.print("type = ");
		p.print(type.toString());
		p.println(',');
		for (int i1 = 0; i1 < i + 2; i1++)
			p.print(' ');

		p.print("start = ");
		p.print(start.toString());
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
		// Closing the stream flushes print's output into the buffer; the bytes are then turned
		// into text with the platform default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
