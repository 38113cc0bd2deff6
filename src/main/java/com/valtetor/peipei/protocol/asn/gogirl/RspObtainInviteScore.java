/*
 * Holds a response with a return code, a byte message, a user id and a nested user property
 * record, and moves it to and from ASN encoding. encode writes and decode reads these fields in
 * the same fixed order within one sequence, and the nested record codes itself with the same
 * encoder or decoder. print renders them as indented text in that order, with toString returning
 * that text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspObtainInviteScore {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger uid;
	public UserPropertyInfo userproperty;

	public RspObtainInviteScore()
	{
		// Allocated up front because decode fills this record in place instead of creating it.
		userproperty = new UserPropertyInfo();
	}

	public RspObtainInviteScore( RspObtainInviteScore that )
	{
		this.retcode = that.retcode;
		// A fresh array keeps the copy's message bytes apart from the source; a null source
		// message throws NullPointerException.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
		this.uid = that.uid;
		this.userproperty = new UserPropertyInfo( that.userproperty );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// Fields go out in the order decode reads them back, closed by endSequence with the marker
		// from beginSequence.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger( retcode );
		asnencoder.encodeOctetString( retmsg );
		asnencoder.encodeInteger( uid );
		userproperty.encode( asnencoder );
		asnencoder.endSequence( i );
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		uid = asndecoder.decodeInteger();
		userproperty.decode(asndecoder);
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int indent)
	{
		printstream.println("{ -- SEQUENCE --");
		// Every field but the last ends with a comma; for indent 0 fields start at column 2 and
		// the brace at column 0.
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

		printstream.print("uid = ");
		printstream.print(uid.toString());
		printstream.println(',');
		for (int l = 0; l < indent + 2; l++)
			printstream.print(' ');

		printstream.print("userproperty = ");
		userproperty.print(printstream, indent + 2);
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
		// close flushes the stream so the buffer holds all printed text before it is read back.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
