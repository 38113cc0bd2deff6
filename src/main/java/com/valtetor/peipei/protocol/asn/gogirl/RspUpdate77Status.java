/*
 * Holds a reply made of an integer return code and a byte-string message, and converts it to and
 * from a two-element ASN.1 SEQUENCE. encode writes retcode and then retmsg, and decode reads them
 * back in the same order, so the two must change together. print renders the fields as an indented
 * block, and toString returns that block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdate77Status {
	public BigInteger retcode;
	public byte[] retmsg;

	/**
	 * Both fields stay null until they are assigned or filled by decode. print calls
	 * retcode.toString(), which throws NullPointerException on a fresh instance.
	 */
	public RspUpdate77Status()
	{
	}

	public RspUpdate77Status(RspUpdate77Status rspupdate77status)
	{
		retcode = rspupdate77status.retcode;
		// The message is copied into a new array of the same length, so later writes to one copy
		// leave the other unchanged.
		retmsg = new byte[rspupdate77status.retmsg.length];
		System.arraycopy(rspupdate77status.retmsg, 0, retmsg, 0, rspupdate77status.retmsg.length);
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
		java.io.PrintStream printstream = new java.io.PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
