/*
 * Maps a request made of uid, province, city, lo, la, a nested GoGirlDataInfoList and createtime
 * onto a single ASN sequence. The fields are written by encode and read by decode in one shared
 * order, and any reordering in one method must be mirrored in the other. print writes a
 * human-readable nested dump, and toString returns the same dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddTopicV2
{
	public ReqAddTopicV2()
	{
		// decode fills this existing list in place through its own decode method. If it were left
		// null, decoding into a freshly constructed object would throw NullPointerException.
		topiccontentlist = new GoGirlDataInfoList();
	}

	/**
	 * Every field of pThat that is dereferenced (province, city, topiccontentlist) must be
	 * non-null. The BigIntegers are shared, which is sound since they cannot change. Each byte
	 * array gets its own copy of the same length, and the list is rebuilt with its copy
	 * constructor.
	 */
	public ReqAddTopicV2(ReqAddTopicV2 pThat)
	{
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
		// The list consumes its own portion of the sequence before createtime is read, which
		// mirrors where encode placed it.
		topiccontentlist.decode(pDecoder);
		createtime = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * Every field line is indented level+2 spaces and ends in a comma, except the last. For
	 * example, with level 0 and uid 5 the first field line is "  uid = 5,". The opening "{" gets
	 * no indent, so callers print the label first. The nested list receives level+2 to stay
	 * aligned.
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
		// The dump goes to an in-memory buffer. close flushes the PrintStream, and toString
		// decodes the bytes with the platform default charset.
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
