/*
 * Carries the fields of one request (uid, province, city, lo, la, a GoGirlDataInfoList and
 * createtime) between Java objects and an ASN sequence. encode writes the seven fields into one
 * sequence, and decode reads them back in exactly that order, so the two methods must be changed
 * together. print renders the object as an indented text tree, and toString captures that text as
 * a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddTopic
{
	public ReqAddTopic()
	{
		// The list is built here because decode fills it by calling topiccontentlist.decode
		// instead of assigning a new one. Without this, decode on an object made by the no-arg
		// constructor would throw NullPointerException.
		topiccontentlist = new GoGirlDataInfoList();
	}

	/**
	 * pThat.province, pThat.city and pThat.topiccontentlist must be non-null, because their
	 * lengths and the list's copy constructor are used directly.
	 */
	public ReqAddTopic(ReqAddTopic pThat)
	{
		// BigInteger is immutable, so sharing the reference is enough. The byte arrays below are
		// copied so that writes to one object's buffers never reach the other.
		uid = pThat.uid;
		province = new byte[pThat.province.length];
		System.arraycopy(pThat.province, 0, province, 0, pThat.province.length);
		city = new byte[pThat.city.length];
		System.arraycopy(pThat.city, 0, city, 0, pThat.city.length);
		lo = pThat.lo;
		la = pThat.la;
		topiccontentlist = new GoGirlDataInfoList(pThat.topiccontentlist);
		createtime = pThat.createtime;
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(uid);
		pEncoder.encodeOctetString(province);
		pEncoder.encodeOctetString(city);
		pEncoder.encodeInteger(lo);
		pEncoder.encodeInteger(la);
		// The nested list writes its own encoding here, between la and createtime, inside the same
		// outer sequence.
		topiccontentlist.encode(pEncoder);
		pEncoder.encodeInteger(createtime);
		pEncoder.endSequence(lMark);
	}

	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		uid = pDecoder.decodeInteger();
		province = pDecoder.decodeOctetString();
		city = pDecoder.decodeOctetString();
		lo = pDecoder.decodeInteger();
		la = pDecoder.decodeInteger();
		topiccontentlist.decode(pDecoder);
		createtime = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * Each field goes on its own line, indented level+2 spaces, with a trailing comma on every
	 * field except createtime. The closing brace is indented level spaces and has no newline after
	 * it. At level 0 the fields start at column 2, and the list is printed at level 2, so its
	 * inner lines sit at 4. A null field throws NullPointerException.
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
		pOutputStream.print("province = ");
		pOutputStream.print(ByteArrayFormatter.format(province));
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("city = ");
		pOutputStream.print(ByteArrayFormatter.format(city));
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("lo = ");
		pOutputStream.print(lo.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("la = ");
		pOutputStream.print(la.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("topiccontentlist = ");
		topiccontentlist.print(pOutputStream, level+2);
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("createtime = ");
		pOutputStream.print(createtime.toString());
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
		// Closing the PrintStream flushes it into the byte buffer, and the buffer is then decoded
		// with the platform default charset.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger uid; // primitive field
	public byte[] province; // primitive field
	public byte[] city; // primitive field
	public BigInteger lo; // primitive field
	public BigInteger la; // primitive field
	public GoGirlDataInfoList topiccontentlist; // constructed type
	public BigInteger createtime; // primitive field

}
