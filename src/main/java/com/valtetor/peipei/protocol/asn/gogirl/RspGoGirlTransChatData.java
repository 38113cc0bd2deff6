/*
 * Carries the reply to a chat-data transfer: a result code and a message byte string in one
 * sequence. encode and decode handle the two fields in the same order, and print and toString give
 * an indented text view of them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlTransChatData
{

	public BigInteger retcode;
	public byte retmsg[];
	
	public RspGoGirlTransChatData()
	{
	}
	
	/**
	 * Copies retmsg into a new array and shares the immutable retcode. A null retmsg throws a
	 * NullPointerException.
	 */
	public RspGoGirlTransChatData(RspGoGirlTransChatData that)
	{
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		// The sequence opened here is closed by endSequence with the same returned value.
		int encLen = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		
		encoder.endSequence(encLen);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int decLen = decoder.beginSequence();
		
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		
		decoder.endSequence(decLen);
	}
	
	public void print(PrintStream out, int indent)
	{
		// At indent 0 this prints "{ -- SEQUENCE --", "  retcode = …,", "  retmsg = …" and then
		// "}", with no final newline. retcode must be non-null.
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "retcode" + " = ");
		out.print(this.retcode.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "retmsg" + " = ");
		out.print(ByteArrayFormatter.format(this.retmsg));
		out.println();
		
		for (int i = 0; i < indent; i++)
		{
			out.print(' ');
		}
		out.print('}');
	}
	
	public void print(PrintStream out)
	{
		this.print(out, 0);
	}
	
	public String toString()
	{
		// close flushes the PrintStream before the buffer is read back with the default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}	
	
}
