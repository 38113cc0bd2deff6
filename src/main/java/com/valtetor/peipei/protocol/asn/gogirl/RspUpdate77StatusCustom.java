/*
 * Holds an integer return code and a byte-string message, and encodes them as a two-element ASN.1
 * SEQUENCE or decodes them from one. Both directions handle retcode before retmsg, and that order
 * has to match on both sides. print writes an indented text form of the two fields, and toString
 * returns it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdate77StatusCustom {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspUpdate77StatusCustom()
	{
	}

	public RspUpdate77StatusCustom(RspUpdate77StatusCustom rspupdate77statuscustom)
	{
		retcode = rspupdate77statuscustom.retcode;
		// Only the byte array is duplicated; the BigInteger is shared, which is harmless because
		// it cannot change. The source's retmsg must be non-null.
		retmsg = new byte[rspupdate77statuscustom.retmsg.length];
		System.arraycopy(rspupdate77statuscustom.retmsg, 0, retmsg, 0, rspupdate77statuscustom.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		// Overwrites both fields with the decoded values. The marker from beginSequence is passed
		// to endSequence so that the same SEQUENCE is closed.
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
			printstream.print(' ');

		printstream.print("retcode = ");
                printstream.print(retcode.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
			printstream.print(' ');

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		// retmsg is the last field, so its line gets no comma. With i = 0, the field lines start
		// at column 2 and the closing brace sits at column 0.
		printstream.println();
		for (int l = 0; l < i; l++)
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
		java.io.ByteArrayOutputStream bytearrayoutputstream = new java.io.ByteArrayOutputStream();
		java.io.PrintStream printstream = new java.io.PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
