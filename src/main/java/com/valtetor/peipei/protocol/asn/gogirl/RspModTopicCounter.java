/*
 * Carries a response of a return code and a byte-string message and converts it to and from an ASN
 * sequence. encode writes retcode and then retmsg between beginSequence and endSequence, and
 * decode reads them back in the same order, so the two methods must change together. print gives
 * an indented text form, and toString returns that form as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspModTopicCounter {

	public RspModTopicCounter() {
	}

	/**
	 * Shares the immutable BigInteger retcode but copies retmsg into a new array, so later writes
	 * to either object's message bytes do not reach the other. A null retmsg in the source throws
	 * NullPointerException here.
	 */
	public RspModTopicCounter(RspModTopicCounter rsp_mod_topic_counter) {
		retcode = rsp_mod_topic_counter.retcode;
		retmsg = new byte[rsp_mod_topic_counter.retmsg.length];
		System.arraycopy(
			rsp_mod_topic_counter.retmsg, 0, this.retmsg, 0, rsp_mod_topic_counter.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int mark = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(mark);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int mark = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(mark);
	}

	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("retcode = ");
		printstream.print(retcode.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		printstream.println();
		for (int k = 0; k < i; k++) {
			printstream.print(' ');
		}

		printstream.print('}');
	}

	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}

	/**
	 * Starts null, so print throws NullPointerException on retcode.toString() until this is
	 * assigned or decoded.
	 */
	public BigInteger retcode;

	public byte retmsg[];
}
