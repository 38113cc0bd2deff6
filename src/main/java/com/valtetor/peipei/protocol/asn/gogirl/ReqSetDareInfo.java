/*
 * Carries one byte-string id followed by five integers as one ASN sequence. encode writes the
 * octet string first and then the integers in declaration order, and decode reads them back in
 * exactly that order. The copy constructor duplicates the byte array but shares the immutable
 * integers. print formats the id with ByteArrayFormatter and the numbers with toString, and
 * toString captures that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetDareInfo  
{	
	/**
	 * A raw byte string, not a number, so it is encoded as an octet string and printed through
	 * ByteArrayFormatter.
	 */
	public byte[] dareid;
	public BigInteger groupid;
	public BigInteger status;
	public BigInteger starttime;
	public BigInteger uid;
	public BigInteger dicenum;
  
	public ReqSetDareInfo() {  
	}
	  
	/**
	 * dareid is copied into a new array of the same length, so changing the source's bytes later
	 * leaves this copy unchanged. A null dareid in the source throws NullPointerException when its
	 * length is read.
	 */
	public ReqSetDareInfo(ReqSetDareInfo that) {  
		this.dareid = new byte[that.dareid.length];
		System.arraycopy(that.dareid, 0, this.dareid, 0, that.dareid.length);
		this.groupid = that.groupid;
		this.status = that.status;
		this.starttime = that.starttime;
		this.uid = that.uid;
		this.dicenum = that.dicenum;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		// The octet string comes first; a reader that expected an integer here would fail or
		// misread every later field.
		asnEncoder.encodeOctetString(dareid);
		asnEncoder.encodeInteger(groupid);
		asnEncoder.encodeInteger(status);
		asnEncoder.encodeInteger(starttime);
		asnEncoder.encodeInteger(uid);
		asnEncoder.encodeInteger(dicenum);
		asnEncoder.endSequence(index0);	  
	}
	  
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		// decodeOctetString supplies the array that replaces dareid; the remaining integers follow
		// in encode's order.
		dareid = asnDecoder.decodeOctetString();
		groupid = asnDecoder.decodeInteger();
		status = asnDecoder.decodeInteger();
		starttime = asnDecoder.decodeInteger();
		uid = asnDecoder.decodeInteger();
		dicenum = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("dareid = ");
	      // Arrays have no content-aware toString, so the formatter is what turns the id into
	      // readable text.
	      out.print(ByteArrayFormatter.format(dareid));
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("groupid = ");
	      out.print(groupid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("status = ");
	      out.print(status.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("starttime = ");
	      out.print(starttime.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("uid = ");
	      out.print(uid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("dicenum = ");
	      out.print(dicenum.toString());
	      // dicenum is the last field, so it gets a newline and no comma, and the closing brace
	      // follows at indentLevel.
	      out.println(); 
	    for (i=0; i<indentLevel; i++) out.print(' '); 
	      out.print('}'); 
	}
	  
	public void print(PrintStream out) { 
	    print(out, 0);
	}
	  
	public String toString() { 
	    ByteArrayOutputStream baos=new ByteArrayOutputStream();
	    PrintStream stream=new PrintStream(baos);
	    print(stream);
	    stream.close();
	    return baos.toString();
	}
}
