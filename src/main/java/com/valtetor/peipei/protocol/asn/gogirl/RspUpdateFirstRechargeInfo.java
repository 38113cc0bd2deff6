/*
 * Holds a reply with an integer return code and a byte-string message, and encodes it as, or
 * decodes it from, a two-element ASN.1 SEQUENCE. Both codec methods handle retcode and then retmsg
 * in that fixed order. print lays the fields out as indented text, and the no-indent overload and
 * toString both build on it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateFirstRechargeInfo {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspUpdateFirstRechargeInfo()
	{
	}

	public RspUpdateFirstRechargeInfo(RspUpdateFirstRechargeInfo rspupdatefirstrechargeinfo)
	{
		// retcode is copied as a reference. That is enough for BigInteger, which is immutable;
		// only retmsg needs a fresh array below.
		retcode = rspupdatefirstrechargeinfo.retcode;
		retmsg = new byte[rspupdatefirstrechargeinfo.retmsg.length];
		System.arraycopy(rspupdatefirstrechargeinfo.retmsg, 0, retmsg, 0, rspupdatefirstrechargeinfo.retmsg.length);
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
		// The header line ends the current output line. Inner lines are then indented by i + 2
		// spaces, for example 2 spaces for top-level output.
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
		// Starts the layout at indent 0, so the closing brace lands at column 0.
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
