/*
 * Holds a reply of an integer, a byte string, a confver integer and a nested SmileConfInfoList,
 * encoded as one ASN.1 SEQUENCE in that order. encode and decode must keep the same order because
 * fields are matched by position, not by name. print writes an indented text form, and toString
 * captures it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSmileConf
{
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger confver;
	public SmileConfInfoList conflist;
	public RspGetSmileConf()
	{
		// decode calls conflist.decode on this object instead of making a new list, so the list
		// has to exist before any decode.
		conflist=new SmileConfInfoList();
	}
	public RspGetSmileConf(RspGetSmileConf that)
	{
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		// confver and retcode are shared since BigInteger cannot change, while retmsg gets a new
		// array and conflist a new list; a null source retmsg or conflist causes
		// NullPointerException.
		System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);		this.confver=that.confver;
		this.conflist=new SmileConfInfoList(that.conflist);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int seqPos;
		seqPos=_enc.beginSequence();
		_enc.encodeInteger(retcode);
		_enc.encodeOctetString(retmsg);
		_enc.encodeInteger(confver);
		// The nested list encodes itself inside this sequence, after confver and before the
		// sequence is closed.
		conflist.encode(_enc);
		_enc.endSequence(seqPos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int seqPos;
		seqPos=_dec.beginSequence();
		retcode=_dec.decodeInteger();
		retmsg=_dec.decodeOctetString();
		// Fields are overwritten one by one, so a failure while decoding conflist leaves the new
		// confver alongside the old list contents.
		confver=_dec.decodeInteger();
		conflist.decode(_dec);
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
		stream.print("confver = ");
		stream.print(confver.toString());
		stream.println(',');		for(int i=0;i<level+2;i++)stream.print(' ');
		stream.print("conflist = ");
		// The list prints with level+2 as its base, so nested braces line up two spaces deeper
		// than this object's fields.
		conflist.print(stream,level+2);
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
