/*
 * Carries three integer values as one ASN sequence. encode and decode handle uid, albumid and
 * coverpicid in the same positional order, and must stay aligned. print and toString render the
 * values as indented text for inspection.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetAlbumCover  
{	
	public BigInteger uid;
	public BigInteger albumid;
	public BigInteger coverpicid;
  
	public ReqSetAlbumCover() {  
	}
	  
	/**
	 * All three fields are immutable BigIntegers, so copying the references is enough.
	 */
	public ReqSetAlbumCover(ReqSetAlbumCover that) {  
		this.uid = that.uid;
		this.albumid = that.albumid;
		this.coverpicid = that.coverpicid;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		  asnEncoder.encodeInteger(uid);
		  asnEncoder.encodeInteger(albumid);
		  asnEncoder.encodeInteger(coverpicid);
		asnEncoder.endSequence(index0);	  
	}
	  
	/**
	 * A decoder exception partway through leaves the earlier fields updated and the later ones
	 * unchanged.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		  uid = asnDecoder.decodeInteger();
		  albumid = asnDecoder.decodeInteger();
		  coverpicid = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	/**
	 * Nested callers pass a larger indentLevel; each field line adds 2 spaces to it, and the
	 * closing brace uses indentLevel itself.
	 */
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("uid = ");
	        out.print(uid.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("albumid = ");
	        out.print(albumid.toString());
	        out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	        out.print("coverpicid = ");
	        out.print(coverpicid.toString());
	        // coverpicid is last, so it ends with a bare newline instead of a comma.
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
