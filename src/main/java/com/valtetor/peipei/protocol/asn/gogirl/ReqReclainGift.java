/*
 * Holds two integers and maps them to and from one ASN.1 SEQUENCE, selfuid first and skilldealid
 * second, with an indented text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqReclainGift{

	public ReqReclainGift() {
		
	}
	
	/**
	 * BigInteger values cannot change, so copying the references gives an independent copy in
	 * effect; a null field in origin stays null here.
	 */
	public ReqReclainGift(ReqReclainGift origin) {
        this.selfuid = origin.selfuid;
        this.skilldealid = origin.skilldealid;
	}
	
	public BigInteger selfuid;
	public BigInteger skilldealid; 
	public void encode(AsnEncoder asnencoder) throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(selfuid);
		asnencoder.encodeInteger(skilldealid);
		asnencoder.endSequence(i);
	}

	/**
	 * Reads the two integers in the order encode writes them; both are integers, so swapping
	 * either pair of calls would silently exchange the values.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException
	{
		int k = asndecoder.beginSequence();
		selfuid = asndecoder.decodeInteger();
		skilldealid = asndecoder.decodeInteger();
		asndecoder.endSequence(k);
	}

	/**
	 * Both fields must be non-null, since each is printed through toString; with i = 0 the output
	 * is the header line, two field lines at two spaces, then the brace at column 0.
	 */
	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
		{
			printstream.print(' ');
		}
		printstream.print("selfuid = ");
		printstream.print(selfuid.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("skilldealid = ");
		printstream.print(skilldealid.toString());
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
