/*
 * Holds a paged-style reply of an integer, a byte string, a total, a nested RetParticipantInfoList
 * and a trailing isend integer, encoded as one ASN.1 SEQUENCE. decode reads the fields back in the
 * same order that encode writes them, and print/toString show them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillInterestUserList
{
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	public RetParticipantInfoList participantlist;
	public BigInteger isend;
	public RspGetSkillInterestUserList()
	{
		// The list must exist before decode runs, since decode delegates to it instead of creating
		// one.
		participantlist=new RetParticipantInfoList();
	}
	public RspGetSkillInterestUserList(RspGetSkillInterestUserList that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// BigInteger fields are shared because they are immutable; retmsg is copied into a fresh
		// array, and the list is copied through its own copy constructor.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.total=that.total;
		this.participantlist=new RetParticipantInfoList(that.participantlist);
		this.isend=that.isend;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		_enc.encodeInteger(total);
		// The list's encoding sits between total and isend, so on the wire isend follows the whole
		// list and decode must read it in that same place.
		participantlist.encode(_enc);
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
		participantlist.decode(_dec);
		// If the list decode throws, isend keeps its old value while retcode, retmsg and total
		// already hold the new ones.
		isend=_dec.decodeInteger();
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
		stream.print("participantlist = ");
		participantlist.print(stream,level+2);
		// Because the list is followed by another field, its text ends with a comma and a fresh
		// indented line rather than the closing newline.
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
