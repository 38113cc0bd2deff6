/*
 * Holds a broadcast request made of integers, a nested id list and two byte strings, and maps it
 * to and from one ASN sequence. The nested touids list writes and reads itself through its own
 * encode and decode, so its encoding sits inside this sequence between uid and broadcasttxt.
 * encode and decode walk the six fields in the same order, because decoding is positional. print
 * delegates the list to its own print with a deeper indent, and toString captures the result as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendSystemBroadcast  
{	
	public BigInteger uid;
	/**
	 * Created eagerly so that decode can call touids.decode straight away; the copy constructor
	 * replaces this instance with its own.
	 */
	public GoGirlIntList touids = new GoGirlIntList();
	public byte[] broadcasttxt;
	public BigInteger broadcasttype;
	public BigInteger animationid;
	public byte[] revstr;
  
	public ReqSendSystemBroadcast() {  
	}
	  
	/**
	 * Both byte arrays are copied into fresh arrays, so later writes to the source's bytes do not
	 * show up in the copy. A null broadcasttxt or revstr in the source throws NullPointerException
	 * when its length is read. touids goes through GoGirlIntList's own copy constructor.
	 */
	public ReqSendSystemBroadcast(ReqSendSystemBroadcast that) {  
		this.uid = that.uid;
		this.touids = new GoGirlIntList(that.touids);
		this.broadcasttxt = new byte[that.broadcasttxt.length];
		System.arraycopy(that.broadcasttxt, 0, this.broadcasttxt, 0, that.broadcasttxt.length);
		this.broadcasttype = that.broadcasttype;
		this.animationid = that.animationid;
		this.revstr = new byte[that.revstr.length];
		System.arraycopy(that.revstr, 0, this.revstr, 0, that.revstr.length);
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		  asnEncoder.encodeInteger(uid);
		  // The list encodes itself at this position; moving the call would shift every later
		  // field for a reader that follows decode's order.
		  touids.encode(asnEncoder);
		  asnEncoder.encodeOctetString(broadcasttxt);
		  asnEncoder.encodeInteger(broadcasttype);
		  asnEncoder.encodeInteger(animationid);
		  asnEncoder.encodeOctetString(revstr);
		asnEncoder.endSequence(index0);	  
	}
	  
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		  uid = asnDecoder.decodeInteger();
		  // Decoding goes into the existing touids object rather than a newly assigned one, so it
		  // relies on the field being non-null.
		  touids.decode(asnDecoder);
		  broadcasttxt = asnDecoder.decodeOctetString();
		  broadcasttype = asnDecoder.decodeInteger();
		  animationid = asnDecoder.decodeInteger();
		  revstr = asnDecoder.decodeOctetString();
		asnDecoder.endSequence(index0);	  
	}
	  
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("uid = ");
	        out.print(uid.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("touids = ");
	        // The nested list is printed with indentLevel+2, so its inner lines sit deeper than
	        // this record's own fields. Its first line continues after "touids = ".
	        touids.print(out, indentLevel+2);
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("broadcasttxt = ");
	        // Byte strings go through ByteArrayFormatter because an array's own toString prints
	        // only its type and identity hash, not its contents.
	        out.print(ByteArrayFormatter.format(broadcasttxt));
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("broadcasttype = ");
	        out.print(broadcasttype.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("animationid = ");
	        out.print(animationid.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("revstr = ");
	        out.print(ByteArrayFormatter.format(revstr));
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
