/*
 * Holds an integer return code and a byte-string message, and turns them into a two-element ASN.1
 * SEQUENCE or reads them back from one. encode and decode agree on the order retcode, retmsg.
 * print produces an indented text view that can be embedded in a parent's output, and toString
 * returns that view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateBidInfo {
	public BigInteger retcode;
	public byte[] retmsg;

	/**
	 * retcode and retmsg start out null and must be set, directly or through decode, before the
	 * other methods use them.
	 */
	public RspUpdateBidInfo()
	{
	}

	public RspUpdateBidInfo(RspUpdateBidInfo rspupdatebidinfo)
	{
		retcode = rspupdatebidinfo.retcode;
		retmsg = new byte[rspupdatebidinfo.retmsg.length];
		System.arraycopy(rspupdatebidinfo.retmsg, 0, retmsg, 0, rspupdatebidinfo.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		// The encoder receives the fields in the order the decoder expects them, retcode first.
		// Swapping these two lines without swapping the decode side would misread every message.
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
		// Each inner line is indented by i + 2 spaces. For i = 2 that is 4 spaces, and the closing
		// brace then uses 2.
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
