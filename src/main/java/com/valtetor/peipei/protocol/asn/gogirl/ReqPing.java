/*
 * Holds a byte payload followed by an integer len in one ASN.1 sequence. encode and decode use
 * that order, and print shows the payload through ByteArrayFormatter and len as its decimal value.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPing
{
	public byte[] data;
	public BigInteger len;

	/**
	 * The payload is copied into a new array so the two requests do not share bytes, while len is
	 * a shared immutable BigInteger. aOther.data must be non-null, since its length is read.
	 */
	public ReqPing(ReqPing aOther)
	{
		this.data = new byte[aOther.data.length];
		System.arraycopy(aOther.data, 0, this.data, 0, aOther.data.length);
		
		this.len = aOther.len;
	}
	
	public ReqPing()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		int varTop = aEncoder.beginSequence();

		// Unlike the session requests, the octet string comes first here and the integer follows.
		aEncoder.encodeOctetString(this.data);
		// len is encoded as given; nothing in this class derives it from data.
		aEncoder.encodeInteger(this.len);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// The decoded array replaces data outright, and len is read after it to match encode.
		this.data = aDecoder.decodeOctetString();
		this.len  = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * data and len must be set before printing. With indentLevel 0, both fields sit at column 2
	 * and the brace at column 0.
	 */
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("data = ");
		out.print(ByteArrayFormatter.format(this.data));
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("len = ");
		out.print(len.toString());
		out.println();
		
		for (i=0; i<indentLevel; i++) { out.print(' '); }
		out.print('}');
	}
	
	public void print(PrintStream out)
	{
		this.print(out, 0);
	}
	
	@Override
	public String toString()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
	
}
