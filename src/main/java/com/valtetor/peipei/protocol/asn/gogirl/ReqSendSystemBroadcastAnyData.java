/*
 * Holds a broadcast request that pairs a nested id list with a nested list of data entries, and
 * maps it to and from one ASN sequence. Each nested list encodes and decodes itself at its fixed
 * position, touids second and datalist last, inside the outer sequence. decode mirrors encode
 * field for field. print indents the nested lists two levels deeper, and toString captures the
 * output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendSystemBroadcastAnyData  
{	
	public BigInteger uid;
	public GoGirlIntList touids = new GoGirlIntList();
	public byte[] broadcasttxt;
	public BigInteger broadcasttype;
	/**
	 * Created eagerly, like touids, so that decode can fill it without first checking for null.
	 */
	public GoGirlDataInfoList datalist = new GoGirlDataInfoList();
  
	public ReqSendSystemBroadcastAnyData() {  
	}
	  
	/**
	 * broadcasttxt is copied into a new array, which throws NullPointerException if the source's
	 * array is null; the two lists are rebuilt through their own copy constructors.
	 */
	public ReqSendSystemBroadcastAnyData(ReqSendSystemBroadcastAnyData that) {  
		this.uid = that.uid;
		this.touids = new GoGirlIntList(that.touids);
		this.broadcasttxt = new byte[that.broadcasttxt.length];
		System.arraycopy(that.broadcasttxt, 0, this.broadcasttxt, 0, that.broadcasttxt.length);
		this.broadcasttype = that.broadcasttype;
		this.datalist = new GoGirlDataInfoList(that.datalist);
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		  asnEncoder.encodeInteger(uid);
		  touids.encode(asnEncoder);
		  asnEncoder.encodeOctetString(broadcasttxt);
		  asnEncoder.encodeInteger(broadcasttype);
		  // datalist is written last, inside the outer sequence, before endSequence closes it, so
		  // its whole encoding belongs to this record.
		  datalist.encode(asnEncoder);
		asnEncoder.endSequence(index0);	  
	}
	  
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		  uid = asnDecoder.decodeInteger();
		  touids.decode(asnDecoder);
		  broadcasttxt = asnDecoder.decodeOctetString();
		  broadcasttype = asnDecoder.decodeInteger();
		  // The data list is decoded into the existing instance, reading in the same order that
		  // encode writes.
		  datalist.decode(asnDecoder);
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
	        // With indentLevel 4, this record's field labels sit at 6 spaces, both nested lists
	        // are printed with level 6, and the closing brace lands at 4.
	        touids.print(out, indentLevel+2);
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("broadcasttxt = ");
	        out.print(ByteArrayFormatter.format(broadcasttxt));
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("broadcasttype = ");
	        out.print(broadcasttype.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("datalist = ");
	        datalist.print(out, indentLevel+2);
	        // datalist is the final field, so it ends with a bare newline rather than a comma.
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
