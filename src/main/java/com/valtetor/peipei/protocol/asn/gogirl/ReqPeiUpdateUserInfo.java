/*
 * Wraps a single PeiUserInfo in an outer ASN.1 sequence and hands the inner encoding, decoding and
 * printing to that object. toString captures the printed block as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqPeiUpdateUserInfo
{
	/**
	 * Starts as an empty PeiUserInfo so decode has an object to fill in place; if it were null,
	 * encode, decode and print would fail.
	 */
	public PeiUserInfo peiuser = new PeiUserInfo();

	public ReqPeiUpdateUserInfo(ReqPeiUpdateUserInfo aOther)
	{
		// Builds a new PeiUserInfo from aOther's through PeiUserInfo's copy constructor, so the
		// two requests hold distinct objects.
		this.peiuser = new PeiUserInfo(aOther.peiuser);
	}
	
	public ReqPeiUpdateUserInfo()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		int varTop = aEncoder.beginSequence();

		// peiuser writes its content between this sequence's begin and end.
		this.peiuser.encode(aEncoder);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// Fills the existing peiuser rather than replacing it.
		this.peiuser.decode(aDecoder);
		
		aDecoder.endSequence(varTop);
	}
	
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("peiuser = ");
		// Passes the field column, indentLevel+2, as the nested object's own indent level.
		this.peiuser.print(out,indentLevel+2);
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
