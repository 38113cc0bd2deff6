/*
 * Holds one octet-string field and converts it to and from an ASN.1 SEQUENCE through the given
 * encoder or decoder. encode and decode handle that single field inside the sequence they open and
 * close. print builds an indented text form, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqReSetPasswd 
{
	public ReqReSetPasswd(){
		
	}
	
	public ReqReSetPasswd(ReqReSetPasswd origin) {
        // Copies the bytes into a new array of the same length, so later changes to origin.email
        // do not reach this copy; a null origin.email throws NullPointerException here.
        this.email = new byte[origin.email.length];
        System.arraycopy(origin.email, 0, this.email, 0, origin.email.length);
	}
	
	public byte[] email;

	public void encode(AsnEncoder asnencoder) throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeOctetString(email);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException
	{
		int k = asndecoder.beginSequence();
		email = asndecoder.decodeOctetString();
		asndecoder.endSequence(k);
	}

	/**
	 * The opening line gets no indent, so a caller nesting this value writes its own prefix first;
	 * the field line gets i + 2 spaces and the closing brace gets i.
	 */
	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("email = ");
		printstream.print(ByteArrayFormatter.format(email));
		printstream.println();
		for (int l = 0; l < i; l++)
		{
			printstream.print(' ');
		}
		printstream.print('}');
	}

	public void print(PrintStream printstream)
	{
		print(printstream, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
