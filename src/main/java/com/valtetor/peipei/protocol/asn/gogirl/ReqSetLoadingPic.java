/*
 * Holds a url as raw bytes together with starttime and endtime, and encodes or decodes them as one
 * sequence in that order: an octet string followed by two integers. decode replaces all three
 * fields from the stream, while encode writes them as they stand.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetLoadingPic {
	
	public byte[] url;
	public BigInteger starttime;
	public BigInteger endtime;

	public ReqSetLoadingPic(){}
	
	/**
	 * url is copied into its own array so the two objects do not share byte storage; a null url in
	 * value throws NullPointerException.
	 */
	public ReqSetLoadingPic(ReqSetLoadingPic value){
		url = new byte[value.url.length];
		System.arraycopy(value.url, 0, url, 0,value.url.length);
		starttime = value.starttime;
		endtime = value.endtime;
	}

	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeOctetString(url);
		asnEncoder.encodeInteger(starttime);
		asnEncoder.encodeInteger(endtime);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		url = asnDecoder.decodeOctetString();
		starttime = asnDecoder.decodeInteger();
		endtime = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * With indentLevel 2 the field lines start with four spaces and the closing brace with two.
	 * The header line gets no indent, so it continues whatever the caller has already printed on
	 * that line. url is shown through ByteArrayFormatter rather than as text.
	 */
	public void print(PrintStream stream,int indentLevel)
	{
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("url = ");
		stream.print(ByteArrayFormatter.format(url));
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("starttime = ");
		stream.print(starttime.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("endtime = ");
		stream.print(endtime.toString());
		stream.println();
		for (int i = 0; i < indentLevel; i++) stream.print(' ');
		stream.print('}');
	}

	public void print(PrintStream stream)
	{
		print(stream,0);
	}

	@Override
	public String toString()
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

	
}
