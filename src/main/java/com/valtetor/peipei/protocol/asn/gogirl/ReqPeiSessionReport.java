/*
 * Carries five integers (uid1, uid2, selfuid, sessionId and action) in one ASN.1 sequence. The
 * encoder calls match the first five of ReqPeiSessionActionNotify, but no byte payload follows.
 * encode and decode walk the fields in the same order, and print and toString show them as an
 * indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiSessionReport
{
	public BigInteger uid1;
	public BigInteger uid2;
	public BigInteger selfuid;
	public BigInteger sessionId;
	public BigInteger action;

	/**
	 * All five values are shared BigInteger references; their immutability keeps this copy from
	 * changing when aOther's fields are reassigned.
	 */
	public ReqPeiSessionReport(ReqPeiSessionReport aOther)
	{
		this.uid1     = aOther.uid1;
		this.uid2     = aOther.uid2;
		this.selfuid  = aOther.selfuid;
		this.sessionId = aOther.sessionId;
		this.action    = aOther.action;

	}
	
	public ReqPeiSessionReport()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// The marker from beginSequence is passed to endSequence so that all five integers fall
		// inside this one sequence.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.uid1);
		aEncoder.encodeInteger(this.uid2);
		aEncoder.encodeInteger(this.selfuid);
		aEncoder.encodeInteger(this.sessionId);
		aEncoder.encodeInteger(this.action);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// The fields are read in the exact order encode wrote them; reordering either side would
		// mix up the values.
		this.uid1     = aDecoder.decodeInteger();
		this.uid2     = aDecoder.decodeInteger();
		this.selfuid  = aDecoder.decodeInteger();
		this.sessionId = aDecoder.decodeInteger();
		this.action    = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * Every field must be set before printing. With indentLevel 0, each field starts at column 2
	 * and the brace at column 0.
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
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("sessionId = ");
		out.print(sessionId.toString());
		out.println(',');		
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("action = ");
		out.print(action.toString());
		// action, as the last field, takes a plain line break instead of a comma.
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
		// Closing the PrintStream flushes it into the byte buffer, which is then decoded with the
		// platform default charset.
		return baos.toString();
	}
	
}
