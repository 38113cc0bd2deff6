/*
 * Carries three integers, uid, type and act, as one ASN sequence. decode reads the fields in
 * exactly the order encode writes them, because matching is by position and not by name. print
 * writes them as indented text, and toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetBroadcastPushSwitch  
{	
	public BigInteger uid;
	public BigInteger type;
	public BigInteger act;
  
	public ReqSetBroadcastPushSwitch() {  
	}
	  
	/**
	 * Copies the three references; sharing them is fine because BigInteger values cannot be
	 * changed.
	 */
	public ReqSetBroadcastPushSwitch(ReqSetBroadcastPushSwitch that) {  
		this.uid = that.uid;
		this.type = that.type;
		this.act = that.act;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		  asnEncoder.encodeInteger(uid);
		  asnEncoder.encodeInteger(type);
		  asnEncoder.encodeInteger(act);
		asnEncoder.endSequence(index0);	  
	}
	  
	/**
	 * Reordering any of these reads without the same change in encode would put, for example, the
	 * type value into act.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		  uid = asnDecoder.decodeInteger();
		  type = asnDecoder.decodeInteger();
		  act = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	/**
	 * Each field is dereferenced with toString, so a null field throws NullPointerException here
	 * instead of printing.
	 */
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("uid = ");
	        out.print(uid.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("type = ");
	        out.print(type.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("act = ");
	        out.print(act.toString());
	        out.println(); 
	    for (i=0; i<indentLevel; i++) out.print(' '); 
	      out.print('}'); 
	}
	  
	public void print(PrintStream out) { 
	    print(out, 0);
	}
	  
	/**
	 * The text comes from print(out, 0), so the closing brace sits at column 0 and has no newline
	 * after it.
	 */
	public String toString() { 
	    ByteArrayOutputStream baos=new ByteArrayOutputStream();
	    PrintStream stream=new PrintStream(baos);
	    print(stream);
	    stream.close();
	    return baos.toString();
	}
}
