/*
 * Holds a response made of a return code, a byte-string message and a nested SkillDealInfo, and
 * moves it to and from an ASN sequence through AsnEncoder and AsnDecoder. encode writes the fields
 * as retcode, then retmsg, then skilldeal, and decode reads them back in that same order, so a
 * change to one method must be mirrored in the other. print renders an indented text dump, and
 * toString captures that dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspMarkSkillDeal {

	public RspMarkSkillDeal() {
	}

	/**
	 * Shares retcode by reference, which is enough because BigInteger is immutable, and gives
	 * retmsg its own array. The source's retmsg must not be null, or reading its length throws
	 * NullPointerException.
	 */
	public RspMarkSkillDeal(RspMarkSkillDeal rsp_mark_skill_deal) {
		retcode = rsp_mark_skill_deal.retcode;
		retmsg = new byte[rsp_mark_skill_deal.retmsg.length];
		System.arraycopy(rsp_mark_skill_deal.retmsg, 0, this.retmsg, 0, rsp_mark_skill_deal.retmsg.length);
		skilldeal = new SkillDealInfo(rsp_mark_skill_deal.skilldeal);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int mark = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		skilldeal.encode(asnencoder);
		asnencoder.endSequence(mark);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int mark = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		// Decodes into the SkillDealInfo the field already holds rather than creating a new one,
		// so skilldeal must be non-null when decode is called.
		skilldeal.decode(asndecoder);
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
		printstream.println(',');
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("skilldeal = ");
		skilldeal.print(printstream, i + 2);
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

	public BigInteger retcode;

	public byte retmsg[];

	public SkillDealInfo skilldeal = new SkillDealInfo();
}
