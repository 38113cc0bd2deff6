/*
 * Encodes and decodes a pair of integers, uid1 then uid2, as one ASN.1 sequence. It prints them as
 * an indented block, and toString returns that block as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiSessionPrevCheck
{
	public BigInteger uid1;
	public BigInteger uid2;

	/**
	 * Takes aOther's BigInteger references as they are; since they are immutable, reassigning
	 * aOther's fields later leaves this copy unchanged.
	 */
	public ReqPeiSessionPrevCheck(ReqPeiSessionPrevCheck aOther)
	{
		this.uid1 = aOther.uid1;
		this.uid2 = aOther.uid2;
	}
	
	public ReqPeiSessionPrevCheck()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.uid1);
		aEncoder.encodeInteger(this.uid2);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// uid1 must be read before uid2 to match the order encode wrote them.
		this.uid1 = aDecoder.decodeInteger();
		this.uid2 = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * uid1 and uid2 must be non-null. The output stops at the closing brace with no newline after
	 * it.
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
		// The stream is closed before the buffer is read, so everything printed is flushed into
		// it. The bytes become text in the platform default charset.
		return baos.toString();
	}
	
}
