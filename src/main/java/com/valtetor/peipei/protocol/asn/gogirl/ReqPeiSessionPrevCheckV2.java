/*
 * Writes and reads uid1 then uid2 as one ASN.1 sequence, making the same encoder calls as
 * ReqPeiSessionPrevCheck. The same integers therefore produce the same encoding for either class.
 * print lays the pair out as an indented block, and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiSessionPrevCheckV2
{
	public BigInteger uid1;
	public BigInteger uid2;

	/**
	 * Shares the immutable BigInteger values with aOther rather than copying them.
	 */
	public ReqPeiSessionPrevCheckV2(ReqPeiSessionPrevCheckV2 aOther)
	{
		this.uid1 = aOther.uid1;
		this.uid2 = aOther.uid2;
	}
	
	public ReqPeiSessionPrevCheckV2()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// varTop pairs this sequence start with the endSequence call below.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.uid1);
		aEncoder.encodeInteger(this.uid2);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// The read order, uid1 then uid2, must stay in step with encode.
		this.uid1 = aDecoder.decodeInteger();
		this.uid2 = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * Both fields must hold values. For example, indentLevel 2 puts them at column 4 and the
	 * closing brace at column 2.
	 */
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("uid1 = ");
		out.print(uid1.toString());
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("uid2 = ");
		out.print(uid2.toString());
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
