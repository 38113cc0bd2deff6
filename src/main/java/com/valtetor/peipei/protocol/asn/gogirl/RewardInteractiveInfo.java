/*
 * Holds an integer, a byte string, two nested records (AwardTextInfo and AwardGiftInfo) and three
 * more integers, and converts them to and from one ASN.1 SEQUENCE with the nested records'
 * SEQUENCEs written inside it. encode and decode walk the fields in the same order, so the two
 * must change together. print produces the indented text form and toString captures it in memory.
 * The nested records are created up front and decoded in place, while the other fields stay null
 * until decoded or assigned, and print needs them all set.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RewardInteractiveInfo {

	public BigInteger sex;
	public byte[] nick;
	public AwardTextInfo awardTextInfo = new AwardTextInfo();
	public AwardGiftInfo awardGiftInfo = new AwardGiftInfo();
	public BigInteger createtime;
	public BigInteger endtime;
	public BigInteger lefttime;
	
	public RewardInteractiveInfo() {
		
	}
	
	/**
	 * Copies nick into a fresh array and copies the two nested records through their own copy
	 * constructors, while the BigIntegers are shared. nick in that must be non-null, because its
	 * length is read first.
	 */
	public RewardInteractiveInfo(final RewardInteractiveInfo that) {
		this.sex = that.sex;
		this.nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.awardTextInfo = new AwardTextInfo(that.awardTextInfo);
		this.awardGiftInfo = new AwardGiftInfo(that.awardGiftInfo);
		this.createtime = that.createtime;
		this.endtime = that.endtime;
		this.lefttime = that.lefttime;
	}
	
	/**
	 * Nested encode calls write their own SEQUENCE inside this one, before endSequence closes
	 * it.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		int sum = encoder.beginSequence();
		encoder.encodeInteger(sex);
		encoder.encodeOctetString(nick);
		awardTextInfo.encode(encoder);
		awardGiftInfo.encode(encoder);
		encoder.encodeInteger(createtime);
		encoder.encodeInteger(endtime);
		encoder.encodeInteger(lefttime);
		encoder.endSequence(sum);
	}

	/**
	 * Reads in encode's order. awardTextInfo and awardGiftInfo are filled in place rather than
	 * replaced.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		int sum = decoder.beginSequence();
		sex = decoder.decodeInteger();
		nick = decoder.decodeOctetString();
		awardTextInfo.decode(decoder);
		awardGiftInfo.decode(decoder);
		createtime = decoder.decodeInteger();
		endtime = decoder.decodeInteger();
		lefttime = decoder.decodeInteger();
		decoder.endSequence(sum);
	}

	/**
	 * The nested records print at indent + 2. So with indent 0 their field lines sit 4 spaces in
	 * and their braces close 2 spaces in, directly after their labels.
	 */
	public void print(final PrintStream stream, int indent) {
		stream.println("{ -- SEQUENCE --");
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("sex = ");
		stream.print(sex.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("nick = ");
		stream.print(ByteArrayFormatter.format(nick));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("awardTextInfo = ");
		awardTextInfo.print(stream, indent + 2);
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("awardGiftInfo = ");
		awardGiftInfo.print(stream, indent + 2);
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("createtime = ");
		stream.print(createtime.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("endtime = ");
		stream.print(endtime.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("lefttime = ");
		stream.print(lefttime.toString());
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
