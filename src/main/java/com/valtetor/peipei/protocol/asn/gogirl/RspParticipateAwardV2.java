/*
 * Carries a response of a return code and a byte message, moved to and from ASN encoding as one
 * sequence holding the two fields in fixed order. print writes an indented text form and toString
 * hands it back as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspParticipateAwardV2 {
	public BigInteger retcode;
	public byte[] retmsg;

	/**
	 * Both fields start null; print and encode need them filled, as decode does.
	 */
	public RspParticipateAwardV2()
	{
	}

	public RspParticipateAwardV2( RspParticipateAwardV2 that )
	{
		this.retcode = that.retcode;
		// The copy gets its own message array; a null source message throws NullPointerException.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// Written in the order decode reads, with the beginSequence marker passed back to
		// endSequence to close the sequence.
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
		// Only the last field omits the trailing comma; at indent 0 the closing brace has no
		// indentation.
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
		// The stream is closed to flush it before the buffered bytes become a string in the
		// platform default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
