/*
 * Wraps one byte-array username in an ASN sequence as an OCTET STRING. encode and decode open and
 * close the sequence around it, and print and toString show it through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIsNeedNeteaseMsgVerify
{
	public byte[] username;

	public ReqIsNeedNeteaseMsgVerify()
	{
	}

	/**
	 * Copies username into a new array of the same length so the copies stay independent. A null
	 * source array throws NullPointerException.
	 */
	public ReqIsNeedNeteaseMsgVerify(ReqIsNeedNeteaseMsgVerify that)
	{
		this.username = new byte[that.username.length];
		System.arraycopy(that.username, 0, this.username, 0, that.username.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeOctetString(this.username);

		encoder.endSequence(tag);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.username = decoder.decodeOctetString();

		decoder.endSequence(tag);
	}

	/**
	 * With indent 0 it prints "{ -- SEQUENCE --", "  username = " plus the formatted bytes, then
	 * "}". There is no comma, because username is the only field.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("username = ");
		out.print(ByteArrayFormatter.format(this.username));
		out.println();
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
