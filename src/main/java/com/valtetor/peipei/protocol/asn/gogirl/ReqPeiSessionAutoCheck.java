/*
 * Carries two integers, start then num, in one ASN.1 sequence. It writes them with encode and
 * reads them back with decode, and print and toString render the pair as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiSessionAutoCheck
{
	public BigInteger start;
	public BigInteger num;

	/**
	 * Copies both BigInteger references; these values are immutable, so later reassignment in
	 * aOther does not reach this copy.
	 */
	public ReqPeiSessionAutoCheck(ReqPeiSessionAutoCheck aOther)
	{
		this.start = aOther.start;
		this.num   = aOther.num;
	}
	
	public ReqPeiSessionAutoCheck()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// beginSequence and endSequence bracket the two integers, linked by the marker held in
		// varTop.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.start);
		aEncoder.encodeInteger(this.num);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// start is read first and num second, matching the order that encode writes them.
		this.start = aDecoder.decodeInteger();
		this.num   = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * Both fields must be set before printing. For example, with indentLevel 4 they start at
	 * column 6 and the brace at column 4.
	 */
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("start = ");
		out.print(start.toString());
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("num = ");
		out.print(num.toString());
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
