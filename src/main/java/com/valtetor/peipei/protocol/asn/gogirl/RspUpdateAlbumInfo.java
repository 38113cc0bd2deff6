/*
 * Holds an integer return code and a byte-string message, and converts them to and from an ASN.1
 * SEQUENCE of two elements. encode and decode keep the same order, retcode then retmsg, so a
 * change to one must be mirrored in the other. print produces an indented listing of both fields,
 * and toString returns that listing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateAlbumInfo {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspUpdateAlbumInfo()
	{
	}

	public RspUpdateAlbumInfo(RspUpdateAlbumInfo rspupdatealbuminfo)
	{
		retcode = rspupdatealbuminfo.retcode;
		// Allocates a new array sized to the source message and copies every byte, so the copy
		// does not alias the source's buffer.
		retmsg = new byte[rspupdatealbuminfo.retmsg.length];
		System.arraycopy(rspupdatealbuminfo.retmsg, 0, retmsg, 0, rspupdatealbuminfo.retmsg.length);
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
		// With i = 4, the field lines are indented by 6 spaces and the closing brace by 4.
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
		// Closing the PrintStream flushes it, so all printed text has reached the byte buffer
		// before the buffer is read. The bytes become a String using the platform default charset.
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
