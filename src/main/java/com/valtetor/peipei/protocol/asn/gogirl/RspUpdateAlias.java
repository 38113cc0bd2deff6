/*
 * Holds a reply of an integer return code and a byte-string message, and encodes it to or decodes
 * it from an ASN.1 SEQUENCE. encode writes retcode then retmsg, and decode reads them in that
 * order into the same fields. print shows the fields as an indented block, and toString wraps
 * print so the block can be logged as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateAlias {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspUpdateAlias()
	{
	}

	public RspUpdateAlias(RspUpdateAlias rspupdatealias)
	{
		retcode = rspupdatealias.retcode;
		// The new array has exactly the source's length and receives all of its bytes. A null
		// source retmsg makes the length lookup throw NullPointerException.
		retmsg = new byte[rspupdatealias.retmsg.length];
		System.arraycopy(rspupdatealias.retmsg, 0, retmsg, 0, rspupdatealias.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		// Each decode replaces the previous field values, so one instance can be reused for
		// successive messages.
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
			printstream.print(' ');

		printstream.print("retcode = ");
                printstream.print(retcode.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
			printstream.print(' ');

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		printstream.println();
		for (int l = 0; l < i; l++)
			printstream.print(' ');

		printstream.print('}');
	}

	public void print(PrintStream printstream)
	{
		print(printstream, 0);
	}

	@Override
	public String toString()
	{
		java.io.ByteArrayOutputStream bytearrayoutputstream = new java.io.ByteArrayOutputStream();
		// print writes into an in-memory byte stream here instead of to a console, which lets the
		// same formatting serve both print and toString.
		java.io.PrintStream printstream = new java.io.PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
