/*
 * Carries a response made of a return code, a byte message, a user id and a nested property
 * record, and converts it to and from ASN encoding. encode and decode walk these four fields in
 * one fixed order inside a single sequence. The nested record is handed the same encoder or
 * decoder, so its fields sit inside that sequence. print lays the fields out as indented text, and
 * toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspObtainFakeScore {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger uid;
	public UserPropertyInfo property;

	public RspObtainFakeScore()
	{
		// Built here so decode can fill the nested record in place, while the other fields stay
		// null until set or decoded.
		property = new UserPropertyInfo();
	}

	public RspObtainFakeScore( RspObtainFakeScore that )
	{
		this.retcode = that.retcode;
		// The message gets its own array so the copies do not share bytes; a null source message
		// throws NullPointerException here.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy( that.retmsg, 0, this.retmsg, 0, that.retmsg.length );
		this.uid = that.uid;
		this.property = new UserPropertyInfo( that.property );
	}

	public void encode(AsnEncoder asnencoder)
	throws AsnCodecException
	{
		// The marker from beginSequence goes back to endSequence; any change to the field order
		// must be mirrored in decode.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger( retcode );
		asnencoder.encodeOctetString( retmsg );
		asnencoder.encodeInteger( uid );
		property.encode( asnencoder );
		asnencoder.endSequence( i );
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		uid = asndecoder.decodeInteger();
		property.decode(asndecoder);
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int indent)
	{
		printstream.println("{ -- SEQUENCE --");
		// At indent 0 each field line starts with 2 spaces and the brace with none; the nested
		// record is passed indent + 2.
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

		printstream.print("property = ");
		property.print(printstream, indent + 2);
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
		// Closing the PrintStream flushes it before the buffer is turned into a string with the
		// platform default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
