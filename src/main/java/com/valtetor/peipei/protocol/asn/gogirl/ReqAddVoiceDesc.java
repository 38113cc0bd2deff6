/*
 * Holds a uid, a voice byte string and a voicelen integer, and converts them to and from one ASN
 * sequence. encode and decode process the fields in the same order: uid, voice, voicelen. print
 * and toString produce an indented text dump for inspection.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddVoiceDesc
{
	public ReqAddVoiceDesc()
	{
	}

	/**
	 * pThat.voice must be non-null, since its length sizes the copy. The array is duplicated so
	 * the two objects do not share a buffer, while the immutable BigIntegers are shared as-is.
	 * voicelen is copied as stored and is not recomputed from voice.
	 */
	public ReqAddVoiceDesc(ReqAddVoiceDesc pThat)
	{
		uid = pThat.uid;
		voice = new byte[pThat.voice.length];
		System.arraycopy(pThat.voice, 0, voice, 0, pThat.voice.length);
		voicelen = pThat.voicelen;
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(uid);
		pEncoder.encodeOctetString(voice);
		pEncoder.encodeInteger(voicelen);
		pEncoder.endSequence(lMark);
	}

	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		uid = pDecoder.decodeInteger();
		voice = pDecoder.decodeOctetString();
		voicelen = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * At level 0 with uid 3 and voicelen 10, the output is "{ -- SEQUENCE --", then "  uid = 3,",
	 * the formatted voice line, and "  voicelen = 10", then "}" with no final newline. A null
	 * field throws NullPointerException.
	 */
	public void print(PrintStream pOutputStream, int level)
	{
		int i;
		pOutputStream.print("{ -- SEQUENCE --");
		pOutputStream.println();
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("uid = ");
		pOutputStream.print(uid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("voice = ");
		pOutputStream.print(ByteArrayFormatter.format(voice));
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("voicelen = ");
		pOutputStream.print(voicelen.toString());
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
		// The text is printed into a memory buffer, and closing the stream flushes it before the
		// buffer becomes a String.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger uid; // primitive field
	public byte[] voice; // primitive field
	public BigInteger voicelen; // primitive field

}
