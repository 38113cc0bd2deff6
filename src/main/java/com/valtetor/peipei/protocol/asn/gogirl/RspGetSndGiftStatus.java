/*
 * Holds a flat reply of four fields (retcode, retmsg, uid and status) and converts it to and from
 * one ASN.1 SEQUENCE in that order. encode and decode must list the fields identically, because
 * three of the four are integers and only position separates them. print and toString produce an
 * indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSndGiftStatus
{
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger uid;
	public BigInteger status;
	/**
	 * No nested object is needed, so the fields stay null until set or decoded.
	 */
	public RspGetSndGiftStatus()
	{
	}
	public RspGetSndGiftStatus(RspGetSndGiftStatus that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// uid, status and retcode are shared because BigInteger is immutable; only retmsg needs a
		// new array, and it must be non-null in the source.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.uid=that.uid;
		this.status=that.status;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		_enc.encodeInteger(uid);
		// uid and status are both integers, so swapping them here without the same swap in decode
		// silently exchanges their values.
		_enc.encodeInteger(status);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		uid=_dec.decodeInteger();
		status=_dec.decodeInteger();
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
		stream.print("uid = ");
		stream.print(uid.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("status = ");
		// Each BigInteger printed here must be non-null, since toString is called on it directly.
		stream.print(status.toString());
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
