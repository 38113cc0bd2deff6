/*
 * Carries two integers, uid and threshold, as one ASN sequence, written and read in that fixed
 * order. print formats the pair as indented text, and toString captures it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetChatThreshold  
{	
	public BigInteger uid;
	public BigInteger threshold;
  
	public ReqSetChatThreshold() {  
	}
	  
	/**
	 * Both fields are immutable BigIntegers, so copying the references gives an independent
	 * object.
	 */
	public ReqSetChatThreshold(ReqSetChatThreshold that) {  
		this.uid = that.uid;
		this.threshold = that.threshold;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		  asnEncoder.encodeInteger(uid);
		  asnEncoder.encodeInteger(threshold);
		asnEncoder.endSequence(index0);	  
	}
	  
	/**
	 * Reads uid before threshold, mirroring encode; the two must stay in the same order.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		  uid = asnDecoder.decodeInteger();
		  threshold = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	/**
	 * With indentLevel 0, both field lines start with 2 spaces; only threshold, the last field,
	 * omits the trailing comma.
	 */
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("uid = ");
	        out.print(uid.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("threshold = ");
	        out.print(threshold.toString());
	        out.println(); 
	    for (i=0; i<indentLevel; i++) out.print(' '); 
	      out.print('}'); 
	}
	  
	public void print(PrintStream out) { 
	    print(out, 0);
	}
	  
	/**
	 * print writes through a PrintStream that is closed before the captured bytes are turned into
	 * a String with the default charset.
	 */
	public String toString() { 
	    ByteArrayOutputStream baos=new ByteArrayOutputStream();
	    PrintStream stream=new PrintStream(baos);
	    print(stream);
	    stream.close();
	    return baos.toString();
	}
}
