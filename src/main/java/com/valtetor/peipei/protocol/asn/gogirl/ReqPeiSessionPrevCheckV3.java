/*
 * Carries uid1, uid2 and a third integer, type, in that order inside one ASN.1 sequence. The first
 * two encoder calls match those of ReqPeiSessionPrevCheck, and type is added after them. print and
 * toString show all three fields as an indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiSessionPrevCheckV3
{
	public BigInteger uid1;
	public BigInteger uid2;
	public BigInteger type;

	/**
	 * Copies the three BigInteger references; because BigInteger is immutable, sharing them keeps
	 * the copy independent.
	 */
	public ReqPeiSessionPrevCheckV3(ReqPeiSessionPrevCheckV3 aOther)
	{
		this.uid1 = aOther.uid1;
		this.uid2 = aOther.uid2;
		this.type = aOther.type;
	}
	
	public ReqPeiSessionPrevCheckV3()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// The marker returned by beginSequence closes this same sequence after type has been
		// written.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.uid1);
		aEncoder.encodeInteger(this.uid2);
		aEncoder.encodeInteger(this.type);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		this.uid1 = aDecoder.decodeInteger();
		this.uid2 = aDecoder.decodeInteger();
		// type comes last on the wire, so it is read after both uids.
		this.type = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * All three fields must be non-null, because each one's value is printed.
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
		out.print("type = ");
		out.print(type.toString());
		// Only the final field ends without a comma, so a new trailing field would need the comma
		// moved onto this line.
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
