/*
 * Holds two integers, uid and redpacketid, and maps them in that order to and from one ASN.1
 * SEQUENCE, with an indented text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqReclainRedPacketLeftGoldCoin {
	public ReqReclainRedPacketLeftGoldCoin() {
		
	}
	
	/**
	 * BigInteger values cannot change, so copying the references is enough for an independent
	 * copy; null fields in origin stay null.
	 */
	public ReqReclainRedPacketLeftGoldCoin(ReqReclainRedPacketLeftGoldCoin origin) {
        this.uid = origin.uid;
        this.redpacketid = origin.redpacketid;
	}
	
	public BigInteger uid;
	public BigInteger redpacketid;
	public void encode(AsnEncoder asnencoder) throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(uid);
		asnencoder.encodeInteger(redpacketid);
		asnencoder.endSequence(i);
	}

	/**
	 * The order must match encode; both values are integers, so a swap would decode without error
	 * but with uid and redpacketid exchanged.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException
	{
		int k = asndecoder.beginSequence();
		uid = asndecoder.decodeInteger();
		redpacketid = asndecoder.decodeInteger();
		asndecoder.endSequence(k);
	}

	/**
	 * The opening line carries no indent, so a caller nesting this value writes its own prefix
	 * first; fields go at i + 2 spaces and the brace at i, and both fields must be non-null.
	 */
	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
		{
			printstream.print(' ');
		}
		printstream.print("uid = ");
		printstream.print(uid.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("redpacketid = ");
		printstream.print(redpacketid.toString());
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
