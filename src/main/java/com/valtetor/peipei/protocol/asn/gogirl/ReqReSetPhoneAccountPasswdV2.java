/*
 * Carries four octet strings and maps them to and from one ASN.1 SEQUENCE in the fixed order
 * phoneno, msgcode, newpwd, checksum, with an indented text form built by print and captured by
 * toString. encode and decode must keep the same order. Fields are matched by position, and all
 * four are byte arrays, so swapping two calls would read each value into the wrong field without
 * any type error.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqReSetPhoneAccountPasswdV2 {
	public ReqReSetPhoneAccountPasswdV2(){		
	}
	
	/**
	 * Copies each of the four arrays into a new one of the same length; any null array in origin
	 * makes this throw NullPointerException.
	 */
	public ReqReSetPhoneAccountPasswdV2(ReqReSetPhoneAccountPasswdV2 origin) {
        this.phoneno = new byte[origin.phoneno.length];
        System.arraycopy(origin.phoneno, 0, this.phoneno, 0, origin.phoneno.length);
        this.msgcode = new byte[origin.msgcode.length];
        System.arraycopy(origin.msgcode, 0, this.msgcode, 0, origin.msgcode.length);
        this.newpwd = new byte[origin.newpwd.length];
        System.arraycopy(origin.newpwd, 0, this.newpwd, 0, origin.newpwd.length);
        this.checksum = new byte[origin.checksum.length];
        System.arraycopy(origin.checksum, 0, this.checksum, 0, origin.checksum.length);
	}
		
	public byte[] phoneno;
	public byte[] msgcode;
	public byte[] newpwd;
	public byte[] checksum;

	public void encode(AsnEncoder asnencoder) throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeOctetString(phoneno);
		asnencoder.encodeOctetString(msgcode);
		asnencoder.encodeOctetString(newpwd);
		asnencoder.encodeOctetString(checksum);
		asnencoder.endSequence(i);
	}

	/**
	 * Each field is assigned as soon as it is read, so an AsnCodecException partway through leaves
	 * the earlier fields already overwritten.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException
	{
		int k = asndecoder.beginSequence();
		this.phoneno = asndecoder.decodeOctetString();
		this.msgcode = asndecoder.decodeOctetString();
		this.newpwd = asndecoder.decodeOctetString();
		this.checksum = asndecoder.decodeOctetString();
		asndecoder.endSequence(k);
	}

	/**
	 * Prints the four fields one per line at i + 2 spaces, each ending in a comma except checksum,
	 * then the closing brace at i spaces; for i = 4 the fields start at column 6 and the brace at
	 * column 4.
	 */
	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("phoneno = ");
		printstream.print(ByteArrayFormatter.format(phoneno));
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("msgcode = ");
		printstream.print(ByteArrayFormatter.format(msgcode));
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("newpwd = ");
		printstream.print(ByteArrayFormatter.format(newpwd));
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("checksum = ");
		printstream.print(ByteArrayFormatter.format(checksum));
		printstream.println();
		for (int l = 0; l < i; l++)
		{
			printstream.print(' ');
		}
		printstream.print('}');
	}

	public void print(PrintStream printstream)
	{
		print(printstream, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
