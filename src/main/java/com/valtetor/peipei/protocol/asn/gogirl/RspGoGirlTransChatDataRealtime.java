/*
 * Carries a real-time chat transfer reply that names both parties: a sender uid, a receiver uid, a
 * result code and a message, in one sequence. encode writes them in that order and decode reads
 * them in the same order, so any change must be made in both. print gives an indented text dump
 * that a parent can nest, and toString returns it at indent zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlTransChatDataRealtime
{

	public BigInteger fromuid;
	public BigInteger touid;
	public BigInteger retcode;
	public byte retmsg[];
	
	public RspGoGirlTransChatDataRealtime()
	{
	}
	
	/**
	 * The three BigIntegers are shared, which is harmless since they are immutable. retmsg is
	 * copied into a new array and must be non-null in the source.
	 */
	public RspGoGirlTransChatDataRealtime(RspGoGirlTransChatDataRealtime that)
	{
		this.fromuid = that.fromuid;
		this.touid = that.touid;
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		// The value returned here goes to endSequence so the four fields are wrapped in one
		// sequence.
		int encLen = encoder.beginSequence();
		encoder.encodeInteger(this.fromuid);
		encoder.encodeInteger(this.touid);
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		
		encoder.endSequence(encLen);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int decLen = decoder.beginSequence();
		
		// Fields are matched by position, so this order must mirror encode.
		this.fromuid = decoder.decodeInteger();
		this.touid = decoder.decodeInteger();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		
		decoder.endSequence(decLen);
	}
	
	public void print(PrintStream out, int indent)
	{
		// At indent 0 the dump looks like "  fromuid = 1,", "  touid = 2,", "  retcode = 0," and "
		// retmsg = …" under the header, then "}". Only the last field lacks a comma. fromuid,
		// touid and retcode must be non-null.
		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "fromuid" + " = ");
		out.print(this.fromuid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "touid" + " = ");
		out.print(this.touid.toString());
		out.println(',');
		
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
		// Closing flushes the PrintStream. The buffer is then turned into a String with the
		// default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}	
	
}
