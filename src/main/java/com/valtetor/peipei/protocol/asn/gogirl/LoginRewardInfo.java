/*
 * Holds one record of seven integers followed by five byte strings and converts it to and from a
 * SEQUENCE through the encoder or decoder passed in. encode and decode walk the fields in the same
 * fixed order, so the layout is purely positional. print renders the record as indented text, and
 * toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class LoginRewardInfo {
	 
	/**
	 * The integer fields go out through encodeInteger. None may be null when print runs, because
	 * print calls toString on each one.
	 */
	public BigInteger	days;	
	public BigInteger	rewardsilvercoin;
	public BigInteger	revint0;
	public BigInteger	revint1;
	public BigInteger	revint2;
	public BigInteger	revint3;
	public BigInteger	revint4;
	/**
	 * The byte-string fields go out as octet strings. The copy constructor reads the length of
	 * each one, so a null here makes copying throw NullPointerException.
	 */
	public byte[]	revstr0;
	public byte[]	revstr1;
	public byte[]	revstr2;
	public byte[]	revstr3;
	public byte[]	revstr4;
	
	

	public LoginRewardInfo() {
		
	}

	/**
	 * Each byte array gets a fresh array of equal length, so later writes to one object's bytes do
	 * not show in the other. The BigInteger fields are shared references, which is harmless
	 * because BigInteger is immutable. Every revstr field of obj must be non-null.
	 */
	public LoginRewardInfo(LoginRewardInfo obj) {
		
		days = obj.days;
		rewardsilvercoin = obj.rewardsilvercoin;
		revint0 = obj.revint0;
		revint1 = obj.revint1;
		revint2 = obj.revint2;
		revint3 = obj.revint3;
		revint4 = obj.revint4;
		revstr0 = new byte[obj.revstr0.length];
		System.arraycopy(obj.revstr0, 0, revstr0, 0, obj.revstr0.length);
		revstr1 = new byte[obj.revstr1.length];
		System.arraycopy(obj.revstr1, 0, revstr1, 0, obj.revstr1.length);
		revstr2 = new byte[obj.revstr2.length];
		System.arraycopy(obj.revstr2, 0, revstr2, 0, obj.revstr2.length);
		revstr3 = new byte[obj.revstr3.length];
		System.arraycopy(obj.revstr3, 0, revstr3, 0, obj.revstr3.length);
		revstr4 = new byte[obj.revstr4.length];
		System.arraycopy(obj.revstr4, 0, revstr4, 0, obj.revstr4.length);
		
	}

	/**
	 * Fields go out by position only, so this order must match decode exactly. start must be
	 * handed back to endSequence to close the SEQUENCE.
	 */
	public void encode(AsnEncoder encoder)
			throws AsnCodecException
	{
		int 	start = encoder.beginSequence();
		encoder.encodeInteger(days);
		encoder.encodeInteger(rewardsilvercoin);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.endSequence(start);
	}

	/**
	 * Overwrites every field, in the order encode writes them: seven integers, then five octet
	 * strings. The start handle from beginSequence goes back to endSequence to close the SEQUENCE.
	 */
	public void decode(AsnDecoder decoder)
			throws AsnCodecException
	{
		int 	start = decoder.beginSequence();
		days = decoder.decodeInteger();
		rewardsilvercoin = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();
		decoder.endSequence(start);
	}

	/**
	 * Writes one "name = value" line per field at indent + 2 spaces, with a comma after every
	 * field but revstr4. The closing brace is written at indent spaces with no newline, so the
	 * caller can follow it with a comma or a line break. The opening line gets no indent of its
	 * own; LoginRewardInfoList.print writes that indent before calling.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("days = ");
		out.print(days.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("rewardsilvercoin = ");
		out.print(rewardsilvercoin.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		out.println();
		for (int j = 0; j < indent; j++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override
	public String toString()
	{
		// Prints into an in-memory buffer. close flushes the PrintStream before the bytes become a
		// String in the platform default charset.
		ByteArrayOutputStream s = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}


}
