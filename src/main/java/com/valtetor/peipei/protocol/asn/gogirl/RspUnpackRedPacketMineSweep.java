/*
 * Holds a reply made of an integer return code, a byte-string message and a nested broadcast
 * red-packet record, and moves it to and from an ASN.1 SEQUENCE. encode and decode handle the
 * three fields in one fixed order and pass the nested record to its own encode and decode, so a
 * change to one order must be made in the other as well. print builds an indented text tree, and
 * toString captures that tree as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackRedPacketMineSweep {
	public BigInteger retcode;
	public byte[] retmsg;
	public BroadcastRedPacketInfo broadcastRedPacketInfo;

	public RspUnpackRedPacketMineSweep()
	{
		// The nested record is created here because decode fills it in place through its own
		// decode instead of assigning a new one, and print calls into it.
		broadcastRedPacketInfo = new BroadcastRedPacketInfo();
	}

	public RspUnpackRedPacketMineSweep(RspUnpackRedPacketMineSweep rspunpackredpacketminesweep)
	{
		retcode = rspunpackredpacketminesweep.retcode;
		// The message bytes go into a fresh array so the two objects do not share it. retcode can
		// be shared because BigInteger is immutable. A null retmsg in the source throws
		// NullPointerException here.
		retmsg = new byte[rspunpackredpacketminesweep.retmsg.length];
		System.arraycopy(rspunpackredpacketminesweep.retmsg, 0, retmsg, 0, rspunpackredpacketminesweep.retmsg.length);
		broadcastRedPacketInfo = new BroadcastRedPacketInfo(rspunpackredpacketminesweep.broadcastRedPacketInfo);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		broadcastRedPacketInfo.encode(asnencoder);
		asnencoder.endSequence(i);
	}

	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		broadcastRedPacketInfo.decode(asndecoder);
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

		printstream.print("broadcastRedPacketInfo = ");
		broadcastRedPacketInfo.print(printstream, i + 2);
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
