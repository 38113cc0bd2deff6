/*
 * Carries four integer values as one ASN sequence. encode writes them in a fixed order and decode
 * reads them back positionally in that same order, so the two methods must list the fields
 * identically or values land in the wrong fields without any error. print renders the values as
 * indented text, and toString captures that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendReward  
{	
	/**
	 * All four fields start null; print calls toString on each, so every field must be set before
	 * printing.
	 */
	public BigInteger rewardid;
	public BigInteger rewarduid;
	public BigInteger otheruid;
	public BigInteger action;
  
	public ReqSendReward() {  
	}
	  
	/**
	 * Copies references only, which is enough here because BigInteger is immutable and neither
	 * object can change a shared value.
	 */
	public ReqSendReward(ReqSendReward that) {  
		this.rewardid = that.rewardid;
		this.rewarduid = that.rewarduid;
		this.otheruid = that.otheruid;
		this.action = that.action;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		// The index returned here must be passed back to endSequence to close this same
		// sequence.
		int index0 = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(rewardid);
		asnEncoder.encodeInteger(rewarduid);
		asnEncoder.encodeInteger(otheruid);
		asnEncoder.encodeInteger(action);
		asnEncoder.endSequence(index0);	  
	}
	  
	/**
	 * Fields are assigned one after another, so if the decoder throws partway through, the earlier
	 * fields already hold new values while the later ones keep their old ones.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		rewardid = asnDecoder.decodeInteger();
		rewarduid = asnDecoder.decodeInteger();
		otheruid = asnDecoder.decodeInteger();
		action = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	/**
	 * The opening line gets no indent because it continues the caller's current line. With
	 * indentLevel 0, each field line gets 2 spaces and the closing brace gets 0. No newline
	 * follows the brace, so the caller decides what comes next.
	 */
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("rewardid = ");
	      out.print(rewardid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("rewarduid = ");
	      out.print(rewarduid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("otheruid = ");
	      out.print(otheruid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("action = ");
	      out.print(action.toString());
	      // The last field ends with a bare newline instead of a comma, so the closing brace
	      // follows without a trailing separator.
	      out.println(); 
	    for (i=0; i<indentLevel; i++) out.print(' '); 
	      out.print('}'); 
	}
	  
	public void print(PrintStream out) { 
	    print(out, 0);
	}
	  
	/**
	 * Closing the PrintStream flushes it into the buffer before the buffer is read; baos.toString
	 * decodes the bytes with the platform default charset.
	 */
	public String toString() { 
	    ByteArrayOutputStream baos=new ByteArrayOutputStream();
	    PrintStream stream=new PrintStream(baos);
	    print(stream);
	    stream.close();
	    return baos.toString();
	}
}
