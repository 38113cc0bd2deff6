/*
 * Holds a request of five integers and a byte payload and moves it to and from one ASN.1 sequence
 * through the given encoder and decoder. encode and decode visit the fields in the same fixed
 * order, so a change to one must be mirrored in the other. print renders the fields as an indented
 * text block, and toString captures that block as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiSessionActionNotify
{
	public BigInteger uid1;
	public BigInteger uid2;
	public BigInteger selfuid;
	public BigInteger sessionId;
	public BigInteger action;
	public byte[] data;

	/**
	 * The BigInteger fields are shared, which leaves the copy unaffected because BigInteger is
	 * immutable. data gets a fresh array, so edits to either payload stay apart. aOther.data must
	 * be non-null, since its length is read.
	 */
	public ReqPeiSessionActionNotify(ReqPeiSessionActionNotify aOther)
	{
		this.uid1     = aOther.uid1;
		this.uid2     = aOther.uid2;
		this.selfuid  = aOther.selfuid;
		this.sessionId = aOther.sessionId;
		this.action    = aOther.action;
		this.data = new byte[aOther.data.length];
		System.arraycopy(aOther.data, 0, this.data, 0, aOther.data.length);
	}
	
	public ReqPeiSessionActionNotify()
	{
	}
	
	public void encode(AsnEncoder aEncoder)
		throws AsnCodecException
	{
		// The marker returned here must be handed back to endSequence so that the same sequence is
		// closed.
		int varTop = aEncoder.beginSequence();

		aEncoder.encodeInteger(this.uid1);
		aEncoder.encodeInteger(this.uid2);
		aEncoder.encodeInteger(this.selfuid);
		aEncoder.encodeInteger(this.sessionId);
		aEncoder.encodeInteger(this.action);
		// The payload is written after the five integers, and decode reads it from that same
		// position.
		aEncoder.encodeOctetString(this.data);		
		
		aEncoder.endSequence(varTop);
	}

	public void decode(AsnDecoder aDecoder)
		throws AsnCodecException
	{
		int varTop = aDecoder.beginSequence();

		this.uid1     = aDecoder.decodeInteger();
		this.uid2     = aDecoder.decodeInteger();
		this.selfuid  = aDecoder.decodeInteger();
		this.sessionId = aDecoder.decodeInteger();
		this.action    = aDecoder.decodeInteger();
		this.data      = aDecoder.decodeOctetString();
		
		aDecoder.endSequence(varTop);
	}
	
	/**
	 * Every field must be non-null, because its value is printed directly. With indentLevel 0, the
	 * fields start at column 2 and the closing brace at column 0. No newline follows the brace.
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
		out.println(',');		
		for (i=0; i<indentLevel+2; i++) { out.print(' '); }
		out.print("data = ");
		out.print(ByteArrayFormatter.format(this.data));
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
