/*
 * Carries uid, value and type as three integers in one ASN.1 sequence. encode and decode follow
 * that order, and print and toString render the fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiUpdateUserStatus
{
	public BigInteger uid;
	public BigInteger value;
	public BigInteger type;

	/**
	 * Copies three immutable BigInteger references, so the new request does not change when
	 * aOther's fields are reassigned.
	 */
	public ReqPeiUpdateUserStatus(ReqPeiUpdateUserStatus aOther)
	{
		this.uid     = aOther.uid;
		this.value   = aOther.value;
		this.type    = aOther.type;
	}
	
	public ReqPeiUpdateUserStatus()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// The marker from beginSequence is needed by endSequence to close this sequence around the
		// three integers.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.uid);
		aEncoder.encodeInteger(this.value);
		aEncoder.encodeInteger(this.type);
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		// The order uid, value, type must match encode; swapping two reads would silently exchange
		// their values.
		this.uid     = aDecoder.decodeInteger();
		this.value   = aDecoder.decodeInteger();
		this.type    = aDecoder.decodeInteger();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * uid, value and type must all be set, because each one's value is printed. For example,
	 * indentLevel 2 indents the fields to column 4 and the brace to column 2.
	 */
	public void print(PrintStream out, int indentLevel)
	{
		int i;
		out.println("{ -- SEQUENCE --");

		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("value = ");
		out.print(value.toString());
		out.println(',');
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("type = ");
		out.print(type.toString());
		// type is the last field, so it ends with a bare line break.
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
