/*
 * Holds a reply made of an integer return code, a byte-string message and a nested broadcast
 * record, and converts it to and from an ASN.1 SEQUENCE. encode writes retcode, retmsg and then
 * the nested record, and decode reads them back in that same order, so the two methods must stay
 * in step. print lays the fields out as an indented tree, and toString returns that tree as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackRedPacketV2 {
	public BigInteger retcode;
	public byte[] retmsg;
	public BroadcastInfo broadcastInfo;

	public RspUnpackRedPacketV2()
	{
		// Decoding writes into this existing nested object, so it has to exist before decode is
		// called.
		broadcastInfo = new BroadcastInfo();
	}

	public RspUnpackRedPacketV2(RspUnpackRedPacketV2 rspunpackredpacketv2)
	{
		retcode = rspunpackredpacketv2.retcode;
		retmsg = new byte[rspunpackredpacketv2.retmsg.length];
		System.arraycopy(rspunpackredpacketv2.retmsg, 0, retmsg, 0, rspunpackredpacketv2.retmsg.length);
		broadcastInfo = new BroadcastInfo(rspunpackredpacketv2.broadcastInfo);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		// The int returned by beginSequence is kept and handed back to endSequence, which closes
		// this SEQUENCE after the nested record has written its own fields.
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		broadcastInfo.encode(asnencoder);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		broadcastInfo.decode(asndecoder);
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
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
			printstream.print(' ');

		printstream.print("broadcastInfo = ");
		// The nested record is printed with an indent of i + 2. With i = 0 its contents sit one
		// level deeper than the fields above it. Its line ends with println() and no comma because
		// it is the last field.
		broadcastInfo.print(printstream, i + 2);
		printstream.println();
		for (int i1 = 0; i1 < i; i1++)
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
