/*
 * Holds an integer return code and a byte-string message, and moves them to and from an ASN.1
 * SEQUENCE. encode writes retcode then retmsg, and decode reads the same two in the same order
 * back into the fields. print renders an indented block, the one-argument print starts it at
 * indent 0, and toString returns the block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateDynamicsCounter {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspUpdateDynamicsCounter()
	{
	}

	public RspUpdateDynamicsCounter(RspUpdateDynamicsCounter rspupdatedynamicscounter)
	{
		retcode = rspupdatedynamicscounter.retcode;
		// Allocates a separate byte array for the message, so changes to the original's bytes
		// after copying do not show up here.
		retmsg = new byte[rspupdatedynamicscounter.retmsg.length];
		System.arraycopy(rspupdatedynamicscounter.retmsg, 0, retmsg, 0, rspupdatedynamicscounter.retmsg.length);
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
		// The value returned by beginSequence must be given back to endSequence. Reading the
		// fields in any other order than encode writes them breaks decoding.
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
		// The stream is closed before the byte buffer is read, which makes sure every printed
		// character has been written to it.
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
