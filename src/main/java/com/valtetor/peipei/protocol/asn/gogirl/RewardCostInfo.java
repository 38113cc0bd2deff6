/*
 * Carries six integers and one byte string as a single ASN.1 SEQUENCE, written by encode and read
 * back by decode in the same fixed order, and rendered as indented text by print. Reward embeds
 * one of these and RewardCostInfoList holds many. Both pass their shared encoder or decoder
 * straight in, so this SEQUENCE is nested inside theirs. The fields start as null and must all be
 * set before print or toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RewardCostInfo {

	public BigInteger costId;
	public BigInteger pricegold;
	public BigInteger rewardScore;
	public BigInteger rewardEffact;
	public byte[] picurl;
	public BigInteger servantNum;
	public BigInteger rewardFortune;
	
	public RewardCostInfo() {
		
	}
	
	/**
	 * The BigIntegers are shared, since they are immutable, while picurl gets its own copy. A null
	 * picurl in that throws NullPointerException when its length is read.
	 */
	public RewardCostInfo(final RewardCostInfo that) {
		this.costId = that.costId;
		this.pricegold = that.pricegold;
		this.rewardScore = that.rewardScore;
		this.rewardEffact = that.rewardEffact;
		this.picurl = new byte[that.picurl.length];
		System.arraycopy(that.picurl, 0, this.picurl, 0, that.picurl.length);
		this.servantNum = that.servantNum;
		this.rewardFortune = that.rewardFortune;
	}
	
	/**
	 * The value returned by beginSequence is handed back to endSequence to close the same
	 * SEQUENCE.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// Changing the order of these writes requires the same change in decode, or every later
		// field is read into the wrong slot.
		int sum = encoder.beginSequence();
		encoder.encodeInteger(costId);
		encoder.encodeInteger(pricegold);
		encoder.encodeInteger(rewardScore);
		encoder.encodeInteger(rewardEffact);
		encoder.encodeOctetString(picurl);
		encoder.encodeInteger(servantNum);
		encoder.encodeInteger(rewardFortune);
		encoder.endSequence(sum);
	}

	/**
	 * Fills this object in place. Every field is replaced, so a reused instance keeps nothing from
	 * its previous value.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		int sum = decoder.beginSequence();
		costId = decoder.decodeInteger();
		pricegold = decoder.decodeInteger();
		rewardScore = decoder.decodeInteger();
		rewardEffact = decoder.decodeInteger();
		picurl = decoder.decodeOctetString();
		servantNum = decoder.decodeInteger();
		rewardFortune = decoder.decodeInteger();
		decoder.endSequence(sum);
	}

	/**
	 * Each field line is indented indent + 2 spaces and ends in a comma, except rewardFortune. The
	 * closing brace has no trailing newline, so the caller can place a comma or newline right
	 * after it.
	 */
	public void print(final PrintStream stream, int indent) {
		stream.println("{ -- SEQUENCE --");
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("costId = ");
		stream.print(costId.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("pricegold = ");
		stream.print(pricegold.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardScore = ");
		stream.print(rewardScore.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardEffact = ");
		stream.print(rewardEffact.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("picurl = ");
		stream.print(ByteArrayFormatter.format(picurl));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("servantNum = ");
		stream.print(servantNum.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardFortune = ");
		stream.print(rewardFortune.toString());
		stream.println();
		for (int idx = 0; idx < indent; idx++) stream.print(' ');
		stream.print('}');
	}

	public void print(final PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(bytes);
		print(stream);
		stream.close();
		return bytes.toString();
	}
}
