/*
 * Holds a short reply of an integer, a byte string and a nested GoGirlDataInfoList and converts it
 * to and from one ASN.1 SEQUENCE in that order. decode fills the existing list in place, so the
 * list built by the constructor must stay non-null; print and toString render the fields as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillTipInfo
{
	public BigInteger retcode;
	public byte[] retmsg;
	public GoGirlDataInfoList skillTipInfo;
	public RspGetSkillTipInfo()
	{
		// Pre-building the list lets decode call into it directly; retcode and retmsg start as
		// null.
		skillTipInfo=new GoGirlDataInfoList();
	}
	public RspGetSkillTipInfo(RspGetSkillTipInfo that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// The byte array is copied and the list is duplicated through its copy constructor, so the
		// new object shares only the immutable retcode with the source.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.skillTipInfo=new GoGirlDataInfoList(that.skillTipInfo);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		skillTipInfo.encode(_enc);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		// The list reads its own fields from the same decoder, so it must consume exactly its part
		// before endSequence closes this sequence.
		skillTipInfo.decode(_dec);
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
		stream.print("skillTipInfo = ");
		skillTipInfo.print(stream,level+2);
		// The list is the last field, so its text is followed by a newline and the closing brace
		// at level spaces, with no comma.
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
