/*
 * Converts four integers (uid, type, start, num) to and from one ASN sequence. encode and decode
 * walk the fields in the same order. print writes an indented dump, and toString returns that dump
 * as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAwardInfo
{
	public ReqAwardInfo()
	{
	}

	/**
	 * BigInteger objects are immutable, so the copy shares them without any risk of one object
	 * changing the other.
	 */
	public ReqAwardInfo(ReqAwardInfo pThat)
	{
		uid = pThat.uid;
		type = pThat.type;
		start = pThat.start;
		num = pThat.num;
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(uid);
		pEncoder.encodeInteger(type);
		pEncoder.encodeInteger(start);
		pEncoder.encodeInteger(num);
		pEncoder.endSequence(lMark);
	}

	/**
	 * Each read takes the next integer, so the order must track encode exactly. Moving start after
	 * num in only one method would swap the two values.
	 */
	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		uid = pDecoder.decodeInteger();
		type = pDecoder.decodeInteger();
		start = pDecoder.decodeInteger();
		num = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * For level 0, start 0 and num 20, the last field lines are "  start = 0," and "  num = 20",
	 * followed by "}" at column 0 with no newline. Only num lacks the trailing comma. Null fields
	 * cause NullPointerException.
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
		pOutputStream.print("type = ");
		pOutputStream.print(type.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("start = ");
		pOutputStream.print(start.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("num = ");
		pOutputStream.print(num.toString());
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
		// The dump is built in memory, and close flushes it into the buffer before conversion with
		// the default charset.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger uid; // primitive field
	public BigInteger type; // primitive field
	public BigInteger start; // primitive field
	public BigInteger num; // primitive field

}
