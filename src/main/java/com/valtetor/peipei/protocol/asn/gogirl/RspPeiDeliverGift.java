/*
 * Holds a two-field response, a return code and a byte message, and turns it to and from ASN
 * encoding as one sequence in that order. print produces an indented text form and toString
 * returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiDeliverGift {
	public BigInteger retcode;
	public byte[] retmsg;

	/**
	 * Fields stay null here; print and encode need them assigned, for instance by decode.
	 */
	public RspPeiDeliverGift()
	{
	}

	public RspPeiDeliverGift( RspPeiDeliverGift that )
	{
		this.retcode = that.retcode;
		// A new array keeps the copy's message separate; a null source message throws
		// NullPointerException.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// The same order is read back by decode; the marker from beginSequence is passed to
		// endSequence.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger( retcode );
		asnencoder.encodeOctetString( retmsg );
		asnencoder.endSequence( i );
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int indent)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			printstream.print(' ');

		printstream.print("retcode = ");
		printstream.print(retcode.toString());
		printstream.println(',');
		for (int j = 0; j < indent + 2; j++)
			printstream.print(' ');

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		// No comma after the last field; at indent 0 the brace gets no leading spaces.
		printstream.println();
		for (int k = 0; k < indent; k++)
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
		// close flushes the stream before its bytes are turned into a string in the platform
		// default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
