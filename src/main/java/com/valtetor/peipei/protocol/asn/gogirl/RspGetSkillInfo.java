/*
 * Carries a reply of six scalar fields plus a nested SkillTextInfoList and maps it to and from one
 * ASN.1 SEQUENCE: the integer and byte-string pair comes first, then four more integers, then the
 * list. The decoder reads by position, so encode and decode must keep exactly the same field
 * order. print nests the list's own text one indent deeper, and toString captures that text as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillInfo
{
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger isend;
	public BigInteger isopenskill;
	public BigInteger totalskillnum;
	public BigInteger selectedskillnum;
	public SkillTextInfoList skillTextInfoList;
	public RspGetSkillInfo()
	{
		// Only the list is pre-built, since decode calls into it rather than replacing it; every
		// integer field and retmsg are null until assigned.
		skillTextInfoList=new SkillTextInfoList();
	}
	public RspGetSkillInfo(RspGetSkillInfo that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// The four integers and retcode are shared because BigInteger is immutable, but the byte
		// array is copied; the source retmsg must be non-null or the length lookup throws.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.isend=that.isend;
		this.isopenskill=that.isopenskill;
		this.totalskillnum=that.totalskillnum;
		this.selectedskillnum=that.selectedskillnum;		this.skillTextInfoList=new SkillTextInfoList(that.skillTextInfoList);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		// The position returned by beginSequence is handed back to endSequence, which ties this
		// sequence's end to its own start when nested encodes run in between.
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		_enc.encodeInteger(isend);
		_enc.encodeInteger(isopenskill);
		_enc.encodeInteger(totalskillnum);
		_enc.encodeInteger(selectedskillnum);
		skillTextInfoList.encode(_enc);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		// Fields are assigned as they are read, so if a later read throws, the earlier fields
		// already hold new values and the object is left partly updated.
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		isend=_dec.decodeInteger();
		isopenskill=_dec.decodeInteger();
		totalskillnum=_dec.decodeInteger();
		selectedskillnum=_dec.decodeInteger();
		skillTextInfoList.decode(_dec);
		_dec.endSequence(seqPos);
	}

	public void print(PrintStream stream,int level)
	{
		// Each field goes on its own line indented level+2 spaces, the list prints with level+2 as
		// its base, and the closing brace sits at level spaces with no newline after it; at level
		// 0 the fields are two spaces in. Each BigInteger must be non-null, because toString is
		// called on it.
		stream.println("{ -- SEQUENCE --");
		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("retcode = ");
		stream.print(retcode.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("retmsg = ");
		stream.print(ByteArrayFormatter.format(retmsg));
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("isend = ");
		stream.print(isend.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("isopenskill = ");
		stream.print(isopenskill.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("totalskillnum = ");
		stream.print(totalskillnum.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("selectedskillnum = ");
		stream.print(selectedskillnum.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("skillTextInfoList = ");
		skillTextInfoList.print(stream,level+2);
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
