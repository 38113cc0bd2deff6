/*
 * Holds a reply with an integer return code and a byte-string message, and maps it onto a
 * two-element ASN.1 SEQUENCE in both directions. encode and decode both go retcode first, then
 * retmsg, and the two orders must stay identical. print formats the pair as an indented block that
 * nests inside a parent's output, and toString captures it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdate77StatusGeneral {
	public BigInteger retcode;
	public byte[] retmsg;

	/**
	 * Leaves retcode and retmsg null. Either assign them or call decode before calling print,
	 * copy-construct or encode.
	 */
	public RspUpdate77StatusGeneral()
	{
	}

	public RspUpdate77StatusGeneral(RspUpdate77StatusGeneral rspupdate77statusgeneral)
	{
		retcode = rspupdate77statusgeneral.retcode;
		retmsg = new byte[rspupdate77statusgeneral.retmsg.length];
		System.arraycopy(rspupdate77statusgeneral.retmsg, 0, retmsg, 0, rspupdate77statusgeneral.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		// retcode is written before retmsg, matching the order in which decode reads them.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(i);
	}

	public void print(PrintStream printstream, int i)
	{
		// The opening line gets no leading spaces, so a parent can print it right after a label
		// such as "name = ". Only the inner lines and the closing brace are indented.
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
		// Ending the last field with a bare newline, rather than a comma, marks it as the final
		// entry. The brace is then indented by i, one level shallower than the fields.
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
