/*
 * Carries four integer values as one ASN sequence, a uid plus three more amounts and flags. encode
 * writes uid, goldcoin, silvercoin and act in that order, and decode reads them back in the same
 * order. print lays the values out one per line, indented by the given level, and toString wraps
 * print to return the text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendbackUserProperty  
{	
	public BigInteger uid;
	public BigInteger goldcoin;
	public BigInteger silvercoin;
	/**
	 * Like the other fields, this starts null, and print dereferences it, so it must be assigned
	 * first.
	 */
	public BigInteger act;
  
	public ReqSendbackUserProperty() {  
	}
	  
	/**
	 * A shallow copy is enough because every field is an immutable BigInteger.
	 */
	public ReqSendbackUserProperty(ReqSendbackUserProperty that) {  
		this.uid = that.uid;
		this.goldcoin = that.goldcoin;
		this.silvercoin = that.silvercoin;
		this.act = that.act;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(uid);
		asnEncoder.encodeInteger(goldcoin);
		asnEncoder.encodeInteger(silvercoin);
		asnEncoder.encodeInteger(act);
		asnEncoder.endSequence(index0);	  
	}
	  
	/**
	 * Every field is overwritten, and the read order must match encode exactly or the amounts
	 * would swap silently.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		uid = asnDecoder.decodeInteger();
		goldcoin = asnDecoder.decodeInteger();
		silvercoin = asnDecoder.decodeInteger();
		act = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	/**
	 * For indentLevel 2, field lines get 4 spaces and the closing brace gets 2; the brace is left
	 * without a trailing newline.
	 */
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("uid = ");
	      out.print(uid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("goldcoin = ");
	      out.print(goldcoin.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("silvercoin = ");
	      out.print(silvercoin.toString());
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
	 * The stream is closed before the buffer is read so that nothing stays buffered in the
	 * PrintStream.
	 */
	public String toString() { 
	    ByteArrayOutputStream baos=new ByteArrayOutputStream();
	    PrintStream stream=new PrintStream(baos);
	    print(stream);
	    stream.close();
	    return baos.toString();
	}
}
