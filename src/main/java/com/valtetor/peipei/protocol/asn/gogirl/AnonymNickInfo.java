/*
 * Holds one record of sixteen values, eleven integers and five byte strings, and maps it to and
 * from an ASN.1 SEQUENCE with the codec's encoder and decoder. encode writes the fields and decode
 * reads them in the same fixed order, so the two methods must keep matching orders and any field
 * change must be made in both. print writes the record as indented name = value lines, with byte
 * strings formatted by ByteArrayFormatter, and toString returns that text. The list type for these
 * records hands each element to these methods.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class AnonymNickInfo
{
	/**
	 * Fields are public and start as null after the no-arg constructor, so a caller must set each
	 * one before encode or print uses it.
	 */
	public BigInteger uid;
	public BigInteger id;
	public byte[] nick;
	public BigInteger createtime;
	public BigInteger lasttime;
	public BigInteger status;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;

	public AnonymNickInfo() {}

	/**
	 * BigInteger fields are shared by reference, while each byte array gets a fresh copy so later
	 * changes to the source's arrays do not reach this object; a null array in the source throws
	 * NullPointerException when its length is read.
	 */
	public AnonymNickInfo(AnonymNickInfo that)
	{
		uid = that.uid;
		id = that.id;
		nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, nick, 0, that.nick.length);
		createtime = that.createtime;
		lasttime = that.lasttime;
		status = that.status;
		revint0 = that.revint0;
		revint1 = that.revint1;
		revint2 = that.revint2;
		revint3 = that.revint3;
		revint4 = that.revint4;
		revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, revstr0, 0, that.revstr0.length);
		revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, revstr1, 0, that.revstr1.length);
		revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, revstr2, 0, that.revstr2.length);
		revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0, revstr3, 0, that.revstr3.length);
		revstr4 = new byte[that.revstr4.length];
		System.arraycopy(that.revstr4, 0, revstr4, 0, that.revstr4.length);
	}

	public void encode(AsnEncoder encoder)
		throws AsnException
	{
		int lookahead;
		
		// The value from beginSequence must go back to endSequence so the codec can close the
		// sequence this call opened.
		lookahead = encoder.beginSequence();
		// Field order here defines the wire layout: uid, id, nick, createtime, lasttime, status,
		// revint0 to revint4, then revstr0 to revstr4.
		encoder.encodeInteger(uid);
		encoder.encodeInteger(id);
		encoder.encodeOctetString(nick);
		encoder.encodeInteger(createtime);
		encoder.encodeInteger(lasttime);
		encoder.encodeInteger(status);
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
		encoder.endSequence(lookahead);
	}

	public void decode(AsnDecoder decoder)
		throws AsnException
	{
		// Each field is read in the order encode writes it; reading out of order would assign
		// values to the wrong fields or fail on a type mismatch.
		int len = decoder.beginSequence();
		uid = decoder.decodeInteger();
		id = decoder.decodeInteger();
		nick = decoder.decodeOctetString();
		createtime = decoder.decodeInteger();
		lasttime = decoder.decodeInteger();
		status = decoder.decodeInteger();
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
		decoder.endSequence(len);
	}
	
	/**
	 * Each field takes one line, indented by indent + 2 spaces and ended with a comma except the
	 * last; at indent 0 the lines start with two spaces and the brace sits in column zero. A null
	 * BigInteger field fails at its toString call.
	 */
	public void print(PrintStream out, int indent)
	{
		int	i;

		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("id = ");
		out.print(id.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("nick = ");
		out.print(ByteArrayFormatter.format(nick));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("lasttime = ");
		out.print(lasttime.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("status = ");
		out.print(status.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		// The last field ends with a bare newline, and the closing brace is printed without one so
		// a list printer can add a comma after it.
		out.println();
		for (i = 0; i < indent; i++)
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
		// Prints into an in-memory byte stream; closing the PrintStream flushes it before the
		// bytes are turned into a string with the platform's default charset.
		ByteArrayOutputStream  sw = new ByteArrayOutputStream();
		PrintStream pw = new PrintStream(sw);
		print(pw);
		pw.close();
		return sw.toString();
	}
	
}
