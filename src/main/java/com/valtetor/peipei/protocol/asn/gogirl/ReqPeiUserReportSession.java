/*
 * Pairs sessionid with uid2 as two integers in one ASN.1 sequence. encode and decode keep that
 * order, and print and toString give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiUserReportSession
{
	public BigInteger sessionid;
	public BigInteger uid2;

	/**
	 * Shares aOther's BigInteger values, which cannot change because BigInteger is immutable.
	 */
	public ReqPeiUserReportSession(ReqPeiUserReportSession aOther)
	{
		this.sessionid = aOther.sessionid;
		this.uid2 = aOther.uid2;
	}
	
	public ReqPeiUserReportSession()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// varTop ties this sequence start to the endSequence call after uid2.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.sessionid);
		aEncoder.encodeInteger(this.uid2);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// sessionid must be read before uid2, as encode writes it first.
		this.sessionid = aDecoder.decodeInteger();
		this.uid2 = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * Both fields must be non-null. The block ends at the closing brace with no newline.
	 */
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("sessionid = ");
		out.print(sessionid.toString());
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
		// The stream is closed first so that the buffer holds all printed text, which is then read
		// back in the platform default charset.
		return baos.toString();
	}
	
}
