/*
 * Carries selfuid, hostuid, start and num as an ASN sequence of four integers. encode writes them
 * in that order and decode reads them back in the same order, so the two methods must change
 * together. print renders an indented text block, and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetVisitorList {
	public BigInteger selfuid;
	public BigInteger hostuid;
	public BigInteger start;
	public BigInteger num;

	/**
	 * Every field is left null and must be set before print, which calls toString on each.
	 */
	public ReqGetVisitorList() {
	}

	/**
	 * Reference copies are enough, since BigInteger values are immutable.
	 */
	public ReqGetVisitorList(ReqGetVisitorList p) {

		selfuid = p.selfuid;
		hostuid = p.hostuid;
		start = p.start;
		num = p.num;
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		// The int from beginSequence must be passed to endSequence unchanged to close the sequence
		// after num.
		int i = asnencoder.beginSequence();

		asnencoder.encodeInteger(selfuid);

		asnencoder.encodeInteger(hostuid);

		asnencoder.encodeInteger(start);

		asnencoder.encodeInteger(num);

		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		// Any difference from encode's field order would put each decoded value into the wrong
		// member.
		int i = asndecoder.beginSequence();

		selfuid = asndecoder.decodeInteger();

		hostuid = asndecoder.decodeInteger();

		start = asndecoder.decodeInteger();

		num = asndecoder.decodeInteger();

		asndecoder.endSequence(i);

	}

	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	/**
	 * Each field line starts at column i + 2 and the closing brace at column i; at i = 2 that
	 * gives 4 and 2 spaces. Only num lacks the trailing comma.
	 */
	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");

		for (int j = 0; j < i + 2; j++) {
			printstream.print(' ');
		}

		printstream.print("selfuid = ");

		printstream.print(selfuid.toString());

		printstream.println(',');

		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("hostuid = ");

		printstream.print(hostuid.toString());

		printstream.println(',');

		for (int l = 0; l < i + 2; l++) {
			printstream.print(' ');
		}

		printstream.print("start = ");

		printstream.print(start.toString());

		printstream.println(',');

		for (int i1 = 0; i1 < i + 2; i1++) {
			printstream.print(' ');
		}

		printstream.print("num = ");

		printstream.print(num.toString());

		printstream.println();

		for (int j1 = 0; j1 < i; j1++) {
			printstream.print(' ');
		}

		printstream.print('}');
	}

	public String toString() {
		// close flushes the PrintStream so the whole block is in the buffer before it is read.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();

		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
