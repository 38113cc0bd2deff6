/*
 * Holds an integer return code and a byte-string message, and maps them onto an ASN.1 SEQUENCE in
 * both directions. encode and decode keep one shared order, retcode then retmsg, which must not
 * drift apart. print writes the two fields as an indented block, and toString renders that block
 * into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateFreshTaskStatus {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspUpdateFreshTaskStatus()
	{
	}

	public RspUpdateFreshTaskStatus(RspUpdateFreshTaskStatus rspupdatefreshtaskstatus)
	{
		retcode = rspupdatefreshtaskstatus.retcode;
		// Copies the full message into a new array of matching length. The source must already
		// have a non-null retmsg.
		retmsg = new byte[rspupdatefreshtaskstatus.retmsg.length];
		System.arraycopy(rspupdatefreshtaskstatus.retmsg, 0, retmsg, 0, rspupdatefreshtaskstatus.retmsg.length);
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
		// Fills both fields from the decoder in the same order encode writes them. endSequence is
		// given the int from beginSequence so it closes this SEQUENCE.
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
		// The brace is indented by i, two spaces less than the field lines, so nested output lines
		// up under its parent.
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
		// Closing the PrintStream before toString ensures the byte buffer holds the complete text,
		// which is decoded with the default charset.
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
