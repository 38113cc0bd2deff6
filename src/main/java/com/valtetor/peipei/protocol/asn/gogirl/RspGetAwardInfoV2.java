/*
 * Carries retcode, retmsg and an AwardTextInfoListV2 and converts them to and from an ASN
 * sequence. encode writes the members in a fixed order and decode reads them in the same order.
 * The nested list encodes, decodes and prints itself inside that sequence. print and toString give
 * an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardInfoV2 {
	/**
	 * Only the list is created. retcode and retmsg keep Java's default null until they are
	 * assigned or decoded, so they must be filled before encode or print.
	 */
	public RspGetAwardInfoV2() {
		awardTextInfoList = new AwardTextInfoListV2();
	}

	/**
	 * Makes an independent copy of retmsg and of the list, the list through AwardTextInfoListV2's
	 * copy constructor. The immutable retcode is shared. The source's retmsg must not be null.
	 */
	public RspGetAwardInfoV2(RspGetAwardInfoV2 rspgetawardinfo) {
		retcode = null;
		retmsg = null;
		awardTextInfoList = new AwardTextInfoListV2();
		retcode = rspgetawardinfo.retcode;
		retmsg = new byte[rspgetawardinfo.retmsg.length];
		System.arraycopy(rspgetawardinfo.retmsg, 0, retmsg, 0,
				rspgetawardinfo.retmsg.length);
		awardTextInfoList = new AwardTextInfoListV2(
				rspgetawardinfo.awardTextInfoList);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		// The int from beginSequence must go back to endSequence so that the sequence is closed
		// around exactly these three members.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		awardTextInfoList.encode(asnencoder);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		// The order here mirrors encode. The list is decoded into the instance made by the
		// constructor.
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		awardTextInfoList.decode(asndecoder);
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");
		// For level i, member lines get i + 2 spaces and the closing brace gets i spaces. For
		// example, with i = 4 the lines start with six spaces and the brace with four.
		for (int j = 0; j < i + 2; j++)
			printstream.print(' ');

		printstream.print("retcode = ");
		printstream.print(retcode.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
			printstream.print(' ');

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
			printstream.print(' ');

		printstream.print("awardTextInfoList = ");
		// The nested list is printed one level deeper and writes its own text. The println that
		// follows ends that member's line without a comma, because it is the last member.
		awardTextInfoList.print(printstream, i + 2);
		printstream.println();
		for (int i1 = 0; i1 < i; i1++)
			printstream.print(' ');

		printstream.print('}');
	}

	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	public String toString() {
		// Buffers the print output in memory and returns it as a String once close has flushed the
		// stream.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}

	public BigInteger retcode;
	public byte retmsg[];
	public AwardTextInfoListV2 awardTextInfoList;
}
