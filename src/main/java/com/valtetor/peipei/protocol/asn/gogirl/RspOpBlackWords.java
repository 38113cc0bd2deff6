/*
 * Holds a response with just a return code and a byte message, and turns it to and from ASN
 * encoding as one sequence of those two fields in that order. print writes them as indented text,
 * and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspOpBlackWords {
	public BigInteger retcode;
	public byte[] retmsg;

	/**
	 * Leaves both fields null; print and encode need them set, for example by decode.
	 */
	public RspOpBlackWords()
	{
	}

	public RspOpBlackWords( RspOpBlackWords that )
	{
		this.retcode = that.retcode;
		// Copies the message into a new array; a null source message throws NullPointerException.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// Order here must stay the same as in decode, and the marker from beginSequence closes the
		// sequence.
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
		// The last field takes no comma; with indent 0 the closing brace has no leading spaces and
		// no newline after it.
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
		// The stream is closed to flush it before the buffer becomes a string in the platform
		// default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
