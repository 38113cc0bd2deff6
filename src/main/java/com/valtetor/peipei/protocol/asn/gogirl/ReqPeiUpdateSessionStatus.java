/*
 * Pairs a sessionId with a status integer in one ASN.1 sequence. encode writes them in that order
 * and decode reads them back the same way, while print and toString produce an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiUpdateSessionStatus
{
	public BigInteger sessionId;
	public BigInteger status;

	/**
	 * Both BigInteger references are shared with aOther, which is enough for a copy because
	 * BigInteger is immutable.
	 */
	public ReqPeiUpdateSessionStatus(ReqPeiUpdateSessionStatus aOther)
	{
		this.sessionId = aOther.sessionId;
		this.status   = aOther.status;
	}
	
	public ReqPeiUpdateSessionStatus()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// varTop links this beginSequence to the endSequence that closes the two integers.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.sessionId);
		aEncoder.encodeInteger(this.status);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// sessionId is read first and status second, matching encode.
		this.sessionId = aDecoder.decodeInteger();
		this.status   = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * sessionId and status must be non-null. For example, indentLevel 3 puts them at column 5 and
	 * the closing brace at column 3.
	 */
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("sessionId = ");
		out.print(sessionId.toString());
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("status = ");
		out.print(status.toString());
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
