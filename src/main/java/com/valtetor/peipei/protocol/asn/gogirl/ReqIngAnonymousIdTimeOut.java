/*
 * An ASN request with no fields. encode and decode only open and close an empty sequence, and
 * print and toString show just the header and a closing brace.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIngAnonymousIdTimeOut
{

	public ReqIngAnonymousIdTimeOut()
	{
	}

	/**
	 * Nothing is copied, because the class has no fields.
	 */
	public ReqIngAnonymousIdTimeOut(ReqIngAnonymousIdTimeOut that)
	{
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();

		encoder.endSequence(tag);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();

		decoder.endSequence(tag);
	}

	/**
	 * With indent 0 the output is "{ -- SEQUENCE --", a newline, then "}".
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent;++i){
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
