/*
 * Carries a guessingstrid byte string followed by selfuid, finger, peeruid, ante and antetype,
 * encoding them as one ASN sequence and decoding them in that same order. Unlike the integer
 * fields, guessingstrid is read with decodeOctetString, so its position as the first element
 * matters to both methods. print and toString render an indented dump, formatting the byte string
 * through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAutofingerGuessing
{
	public ReqAutofingerGuessing()
	{
	}

	/**
	 * pThat.guessingstrid must be non-null, because its length sizes the new array. The bytes are
	 * copied so the two objects keep separate buffers, and the five BigIntegers are shared because
	 * they are immutable.
	 */
	public ReqAutofingerGuessing(ReqAutofingerGuessing pThat)
	{
		guessingstrid = new byte[pThat.guessingstrid.length];
		System.arraycopy(pThat.guessingstrid, 0, guessingstrid, 0, pThat.guessingstrid.length);
		selfuid = pThat.selfuid;
		finger = pThat.finger;
		peeruid = pThat.peeruid;
		ante = pThat.ante;
		antetype = pThat.antetype;
	}

	/**
	 * The octet string is written before the five integers. A decoder that expects a different
	 * first element type would fail on the first read.
	 */
	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeOctetString(guessingstrid);
		pEncoder.encodeInteger(selfuid);
		pEncoder.encodeInteger(finger);
		pEncoder.encodeInteger(peeruid);
		pEncoder.encodeInteger(ante);
		pEncoder.encodeInteger(antetype);
		pEncoder.endSequence(lMark);
	}

	/**
	 * The assignments mirror encode's order. Reordering any of the five integers would swap their
	 * values without any error.
	 */
	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		guessingstrid = pDecoder.decodeOctetString();
		selfuid = pDecoder.decodeInteger();
		finger = pDecoder.decodeInteger();
		peeruid = pDecoder.decodeInteger();
		ante = pDecoder.decodeInteger();
		antetype = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * Each field gets a line indented level+2 spaces, with commas after all fields except
	 * antetype. The brace closes at level spaces with no trailing newline. For example, at level 0
	 * with finger 2, the line is "  finger = 2,". A null integer field throws
	 * NullPointerException.
	 */
	public void print(PrintStream pOutputStream, int level)
	{
		int i;
		pOutputStream.print("{ -- SEQUENCE --");
		pOutputStream.println();
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("guessingstrid = ");
		pOutputStream.print(ByteArrayFormatter.format(guessingstrid));
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("selfuid = ");
		pOutputStream.print(selfuid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("finger = ");
		pOutputStream.print(finger.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("peeruid = ");
		pOutputStream.print(peeruid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("ante = ");
		pOutputStream.print(ante.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("antetype = ");
		pOutputStream.print(antetype.toString());
		pOutputStream.println();
		for(i=0; i<level; i++)
			pOutputStream.print(' ');
		pOutputStream.print('}');
	}

	public void print(PrintStream pOutputStream)
	{
		print(pOutputStream, 0);
	}

	public String toString()
	{
		// Closing the PrintStream flushes it, and the buffer's bytes then become the returned
		// String.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public byte[] guessingstrid; // primitive field
	public BigInteger selfuid; // primitive field
	public BigInteger finger; // primitive field
	public BigInteger peeruid; // primitive field
	public BigInteger ante; // primitive field
	public BigInteger antetype; // primitive field

}
