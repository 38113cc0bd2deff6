/*
 * Holds a reply of one integer and three byte strings (retmsg, smileid and voice) and maps it to
 * and from one ASN.1 SEQUENCE in that order. With no nested objects, encode and decode are flat
 * lists of calls that must stay in step, and print/toString show each byte field through
 * ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSmileVoice
{
	public BigInteger retcode;
	public byte[] retmsg;
	public byte[] smileid;
	public byte[] voice;
	/**
	 * Nothing is pre-built because there is no nested list; every field is null until set or
	 * decoded.
	 */
	public RspGetSmileVoice()
	{
	}
	public RspGetSmileVoice(RspGetSmileVoice that)
	{
		this.retcode=that.retcode;
		// All three byte arrays are copied into fresh arrays, so the copy shares only the
		// immutable retcode; each of the source's three arrays must be non-null or its length
		// lookup throws.
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.smileid=new byte[that.smileid.length];
		System.arraycopy(that.smileid,0,this.smileid,0,that.smileid.length);		this.voice=new byte[that.voice.length];
		System.arraycopy(that.voice,0,this.voice,0,that.voice.length);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		_enc.encodeOctetString(smileid);
		// The three octet strings have the same encoded type, so only their order tells them
		// apart: decode must read retmsg, smileid and voice in exactly this sequence.
		_enc.encodeOctetString(voice);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		smileid=_dec.decodeOctetString();
		// If reading voice throws, retcode, retmsg and smileid already hold the new values while
		// voice keeps the old one.
		voice=_dec.decodeOctetString();
		_dec.endSequence(seqPos);
	}

	public void print(PrintStream stream,int level)
	{
		stream.println("{ -- SEQUENCE --");
		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("retcode = ");
		stream.print(retcode.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("retmsg = ");
		stream.print(ByteArrayFormatter.format(retmsg));
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("smileid = ");
		stream.print(ByteArrayFormatter.format(smileid));
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("voice = ");
		// voice is the last field, so a plain newline follows it instead of a comma before the
		// closing brace at level spaces.
		stream.print(ByteArrayFormatter.format(voice));
		stream.println();
		for(int i=0;i<level;i++)stream.print(' ');
		stream.print('}');
	}
	public void print(PrintStream stream)
	{
		this.print(stream,0);
	}
	@Override
	public String toString()
	{
		ByteArrayOutputStream bo=new ByteArrayOutputStream();
		PrintStream ps=new PrintStream(bo);
		this.print(ps);
		ps.close();
		return bo.toString();
	}
}
