/*
 * Holds a response made of a return code, a byte message, the counts hasfreetimes and addminutes,
 * and a nested id list, and moves it to and from ASN encoding. encode and decode handle these five
 * fields in one fixed order within a single sequence, with addminutes placed between hasfreetimes
 * and the list. The list codes its own contents through the same encoder or decoder. print shows
 * the fields as indented text and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPeiGenTop3UserV2 {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger hasfreetimes;
	public BigInteger addminutes;
	public PeiIdList users;

	public RspPeiGenTop3UserV2()
	{
		// Only the list is built here, so decode can fill it in place; the four other fields stay
		// null until set or decoded.
		users = new PeiIdList();
	}

	public RspPeiGenTop3UserV2( RspPeiGenTop3UserV2 that )
	{
		this.retcode = that.retcode;
		// A fresh array keeps the copy's message bytes separate; a null source message throws
		// NullPointerException.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
		this.hasfreetimes = that.hasfreetimes;
		this.addminutes = that.addminutes;
		this.users = new PeiIdList( that.users );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// The order retcode, retmsg, hasfreetimes, addminutes, users must match decode; the
		// beginSequence marker goes back to endSequence.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger( retcode );
		asnencoder.encodeOctetString( retmsg );
		asnencoder.encodeInteger( hasfreetimes );
		asnencoder.encodeInteger( addminutes );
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
		addminutes = asndecoder.decodeInteger();
		users.decode(asndecoder);
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int indent)
	{
		printstream.println("{ -- SEQUENCE --");
		// At indent 0 each field line starts at column 2, the list is passed indent + 2, and the
		// closing brace has no leading spaces.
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

		printstream.print("addminutes = ");
		printstream.print(addminutes.toString());
		printstream.println(',');
		for (int j2 = 0; j2 < indent + 2; j2++)
			printstream.print(' ');

		printstream.print("users = ");
		users.print(printstream, indent + 2);
		printstream.println();
		for (int k2 = 0; k2 < indent; k2++)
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
		// close flushes the stream so all printed text is in the buffer before it is read back.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
