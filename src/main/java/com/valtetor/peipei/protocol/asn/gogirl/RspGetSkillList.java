/*
 * Holds a reply of an integer, a byte string, a total, a nested RetGGSkillInfoList and an isend
 * integer, mapped to and from one ASN.1 SEQUENCE. encode and decode visit the fields in one shared
 * order that the list's own encode/decode slot into, and print/toString give a text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillList
{
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	public RetGGSkillInfoList skilllist;
	public BigInteger isend;
	public RspGetSkillList()
	{
		// The list is created here because decode only calls decode on it and never assigns it.
		skilllist=new RetGGSkillInfoList();
	}
	public RspGetSkillList(RspGetSkillList that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// retmsg is copied so the two objects never share bytes; the list gets a separate copy
		// through RetGGSkillInfoList's copy constructor.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.total=that.total;
		this.skilllist=new RetGGSkillInfoList(that.skilllist);
		this.isend=that.isend;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		_enc.encodeInteger(total);
		// Writing total, then the list, then isend fixes their positions; swapping any two here
		// without doing the same in decode makes decode read the wrong field.
		skilllist.encode(_enc);
		_enc.encodeInteger(isend);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		total=_dec.decodeInteger();
		skilllist.decode(_dec);
		isend=_dec.decodeInteger();
		// endSequence receives the position from beginSequence, matching this sequence's close to
		// its open after the nested list has read its own fields.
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
		stream.print("total = ");
		stream.print(total.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("skilllist = ");
		skilllist.print(stream,level+2);
		// skilllist prints at level+2, so for level 0 its entries start from a base of two spaces,
		// and a comma follows before isend.
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("isend = ");
		stream.print(isend.toString());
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
