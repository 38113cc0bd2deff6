/*
 * Wraps a single byte array, phoneno, in an ASN sequence as an OCTET STRING. encode and decode
 * open and close the sequence around it, and print and toString render it through
 * ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIsExistPhoneAccount
{
	public byte[] phoneno;

	public ReqIsExistPhoneAccount()
	{
	}

	/**
	 * Makes a separate copy of phoneno so that neither object sees changes to the other's bytes. A
	 * null that.phoneno throws NullPointerException.
	 */
	public ReqIsExistPhoneAccount(ReqIsExistPhoneAccount that)
	{
		this.phoneno = new byte[that.phoneno.length];
		System.arraycopy(that.phoneno, 0, this.phoneno, 0, that.phoneno.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeOctetString(this.phoneno);

		encoder.endSequence(tag);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.phoneno = decoder.decodeOctetString();

		decoder.endSequence(tag);
	}

	/**
	 * With indent 2 the field line gets 4 spaces and the closing brace gets 2. It prints no comma,
	 * because phoneno is the only field.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("phoneno = ");
		out.print(ByteArrayFormatter.format(this.phoneno));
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
