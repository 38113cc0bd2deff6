/*
 * Holds a three-field reply (an integer, a byte string and a nested SkillGiftInfoList) and
 * converts it to and from ASN.1 with the AsnEncoder/AsnDecoder pair. encode and decode walk the
 * fields in the same fixed order inside one SEQUENCE, so the two must always change together.
 * print and toString render the same fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillGiftList
{
	public BigInteger retcode;
	public byte[] retmsg;
	public SkillGiftInfoList skillGiftInfoList;
	/**
	 * Builds the nested list up front because decode fills the existing list in place instead of
	 * assigning a new one; retcode and retmsg stay null until they are set or decoded.
	 */
	public RspGetSkillGiftList()
	{
		skillGiftInfoList=new SkillGiftInfoList();
	}
	public RspGetSkillGiftList(RspGetSkillGiftList that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// retmsg gets its own array so byte edits on one object do not show in the other, while
		// retcode can be shared because BigInteger is immutable; a null that.retmsg throws
		// NullPointerException here.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.skillGiftInfoList=new SkillGiftInfoList(that.skillGiftInfoList);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		skillGiftInfoList.encode(_enc);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		skillGiftInfoList.decode(_dec);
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
		stream.print("skillGiftInfoList = ");
		skillGiftInfoList.print(stream,level+2);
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
		// Renders through print into an in-memory buffer; closing the PrintStream flushes it
		// before the bytes become a String in the platform default charset.
		this.print(ps);
		ps.close();
		return bo.toString();
	}
}
