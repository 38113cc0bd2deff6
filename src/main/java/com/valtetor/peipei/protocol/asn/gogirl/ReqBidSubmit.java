/*
 * Encodes uid, price, sex and position as one ASN sequence of integers and decodes them back in
 * the same order. print lays the values out as an indented block, and toString returns that block
 * as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqBidSubmit
{
	public ReqBidSubmit()
	{
	}

	/**
	 * Sharing the BigInteger references is enough, since no BigInteger can be modified after it is
	 * created.
	 */
	public ReqBidSubmit(ReqBidSubmit pThat)
	{
		uid = pThat.uid;
		price = pThat.price;
		sex = pThat.sex;
		position = pThat.position;
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(uid);
		pEncoder.encodeInteger(price);
		pEncoder.encodeInteger(sex);
		pEncoder.encodeInteger(position);
		pEncoder.endSequence(lMark);
	}

	/**
	 * The four reads consume elements in the order encode wrote them. Changing the order in only
	 * one of the two methods exchanges values without raising an error, because every field has
	 * the same integer type.
	 */
	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		uid = pDecoder.decodeInteger();
		price = pDecoder.decodeInteger();
		sex = pDecoder.decodeInteger();
		position = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * At level 0 with price 100 and position 3, the lines are "  price = 100," and "  position =
	 * 3", each indented two spaces. The closing "}" is printed without a trailing newline. Only
	 * the last field lacks a comma, and any null field throws NullPointerException.
	 */
	public void print(PrintStream pOutputStream, int level)
	{
		int i;
		pOutputStream.print("{ -- SEQUENCE --");
		pOutputStream.println();
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("uid = ");
		pOutputStream.print(uid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("price = ");
		pOutputStream.print(price.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("sex = ");
		pOutputStream.print(sex.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("position = ");
		pOutputStream.print(position.toString());
		pOutputStream.println();
		for(i=0; i<level; i++)
			pOutputStream.print(' ');
		pOutputStream.print('}');
	}

	public void print(PrintStream pOutputStream)
	{
		print(pOutputStream, 0);
	}

	public String toString()
	{
		// The stream is closed so that all of the printed text is flushed into the buffer before
		// toString reads it.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger uid; // primitive field
	public BigInteger price; // primitive field
	public BigInteger sex; // primitive field
	public BigInteger position; // primitive field

}
