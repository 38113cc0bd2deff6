/*
 * Holds one reward record of nine integers followed by four byte strings, and converts it to and
 * from an ASN SEQUENCE. encode and decode walk the fields in their declared order, so both must
 * change together with the field list. print writes an indented text view, which toString
 * captures. UserRewardInfoList calls encode, decode and print on each element it holds, passing a
 * deeper level to print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserRewardInfo {
	
	/**
	 * Every field starts null. The order of the declarations matches the order encode writes and
	 * decode reads.
	 */
	public BigInteger act;
	public BigInteger acttime;
	public BigInteger rewardgoldcoin;
	public BigInteger rewardsilvercoin;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	/**
	 * Leaves every field null, so print throws NullPointerException until the integer fields are
	 * set.
	 */
	public UserRewardInfo() {
	}

	/**
	 * Shares the immutable BigInteger references and copies each byte array into a fresh one of
	 * equal length. A null array in the source throws NullPointerException here.
	 */
	public UserRewardInfo(final UserRewardInfo value) {
		this.act = value.act;
		this.acttime = value.acttime;
		this.rewardgoldcoin = value.rewardgoldcoin;
		this.rewardsilvercoin = value.rewardsilvercoin;
		this.revint0 = value.revint0;
		this.revint1 = value.revint1;
		this.revint2 = value.revint2;
		this.revint3 = value.revint3;
		this.revint4 = value.revint4;
		this.revstr0 = new byte[value.revstr0.length];
		System.arraycopy(value.revstr0, 0, this.revstr0, 0, value.revstr0.length);
		this.revstr1 = new byte[value.revstr1.length];
		System.arraycopy(value.revstr1, 0, this.revstr1, 0, value.revstr1.length);
		this.revstr2 = new byte[value.revstr2.length];
		System.arraycopy(value.revstr2, 0, this.revstr2, 0, value.revstr2.length);
		this.revstr3 = new byte[value.revstr3.length];
		System.arraycopy(value.revstr3, 0, this.revstr3, 0, value.revstr3.length);
	}

	public void encode(final AsnEncoder out) throws AsnCodecException {
		// Nine integer writes, then four octet-string writes, all between beginSequence and
		// endSequence. Reordering any of them breaks decoding by the peer.
		int mark = out.beginSequence();
		out.encodeInteger(act);
		out.encodeInteger(acttime);
		out.encodeInteger(rewardgoldcoin);
		out.encodeInteger(rewardsilvercoin);
		out.encodeInteger(revint0);
		out.encodeInteger(revint1);
		out.encodeInteger(revint2);
		out.encodeInteger(revint3);
		out.encodeInteger(revint4);
		out.encodeOctetString(revstr0);
		out.encodeOctetString(revstr1);
		out.encodeOctetString(revstr2);
		out.encodeOctetString(revstr3);
		out.endSequence(mark);
	}

	public void decode(final AsnDecoder in) throws AsnCodecException {
		// Each decode call consumes the next element, so these calls must match encode one for
		// one.
		int mark = in.beginSequence();
		act = in.decodeInteger();
		acttime = in.decodeInteger();
		rewardgoldcoin = in.decodeInteger();
		rewardsilvercoin = in.decodeInteger();
		revint0 = in.decodeInteger();
		revint1 = in.decodeInteger();
		revint2 = in.decodeInteger();
		revint3 = in.decodeInteger();
		revint4 = in.decodeInteger();
		revstr0 = in.decodeOctetString();
		revstr1 = in.decodeOctetString();
		revstr2 = in.decodeOctetString();
		revstr3 = in.decodeOctetString();
		in.endSequence(mark);
	}

	/**
	 * Field lines are indented level+2 spaces and the closing brace level spaces. Inside a list
	 * printed at level 0 this record gets level 2: its fields sit four spaces in and its '}' two
	 * spaces in.
	 */
	public void print(final PrintStream out, final int level) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("act = ");
		// A null integer field throws NullPointerException at this toString call.
		out.print(this.act.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("acttime = ");
		out.print(this.acttime.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("rewardgoldcoin = ");
		out.print(this.rewardgoldcoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("rewardsilvercoin = ");
		out.print(this.rewardsilvercoin.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint0 = ");
		out.print(this.revint0.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint1 = ");
		out.print(this.revint1.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint2 = ");
		out.print(this.revint2.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint3 = ");
		out.print(this.revint3.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revint4 = ");
		out.print(this.revint4.toString());
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(this.revstr2));
		out.println(',');
		for (i = 0; i < (level + 2); i++) {
			out.print(' ');
		}
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(this.revstr3));
		// Only the last field ends with a plain newline, so no comma comes before the closing
		// brace.
		out.println();
		for (i = 0; i < level; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(final PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		// Buffers the print output and closes the stream to flush it before converting the bytes
		// with the platform default charset.
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(line);
		print(out);
		out.close();

		return line.toString();
	}

}
