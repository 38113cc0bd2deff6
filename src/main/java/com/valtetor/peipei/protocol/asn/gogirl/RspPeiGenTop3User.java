/*
 * Carries a response of a return code, a byte message, a count named hasfreetimes and a nested id
 * list, and converts it to and from ASN encoding. encode and decode walk these four fields in one
 * fixed order inside a single sequence, and the list codes its own contents with the same encoder
 * or decoder. print writes them as indented text and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiGenTop3User {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger hasfreetimes;
	public PeiIdList users;

	public RspPeiGenTop3User()
	{
		// The list is created here so decode can fill it in place; the other fields stay null
		// until set or decoded.
		users = new PeiIdList();
	}

	public RspPeiGenTop3User( RspPeiGenTop3User that )
	{
		this.retcode = that.retcode;
		// The message is copied into its own array; a null source message throws
		// NullPointerException.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
		this.hasfreetimes = that.hasfreetimes;
		this.users = new PeiIdList( that.users );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// Field order must match decode, and the list is written last, still inside the sequence
		// closed by endSequence.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger( retcode );
		asnencoder.encodeOctetString( retmsg );
		asnencoder.encodeInteger( hasfreetimes );
		users.encode( asnencoder );
		asnencoder.endSequence( i );
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		hasfreetimes = asndecoder.decodeInteger();
		users.decode(asndecoder);
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int indent)
	{
		printstream.println("{ -- SEQUENCE --");
		// For indent 0 field lines start with 2 spaces and the brace with none; the list is given
		// indent + 2.
		for (int i = 0; i < indent + 2; i++)
			printstream.print(' ');

		printstream.print("retcode = ");
		printstream.print(retcode.toString());
		printstream.println(',');
		for (int j = 0; j < indent + 2; j++)
			printstream.print(' ');

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		printstream.println(',');
		for (int k = 0; k < indent + 2; k++)
			printstream.print(' ');

		printstream.print("hasfreetimes = ");
		printstream.print(hasfreetimes.toString());
		printstream.println(',');
		for (int l = 0; l < indent + 2; l++)
			printstream.print(' ');

		printstream.print("users = ");
		users.print(printstream, indent + 2);
		printstream.println();
		for (int i1 = 0; i1 < indent; i1++)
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
		// Closing flushes the PrintStream so the buffer is complete before it becomes a string in
		// the platform default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
