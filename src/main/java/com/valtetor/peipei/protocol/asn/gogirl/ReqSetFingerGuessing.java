/*
 * Carries one byte-string id and five integers as one ASN sequence. encode emits the id as an
 * octet string followed by playuid, finger, peeruid, ante and antetype, and decode consumes them
 * in that same positional order. The copy constructor duplicates the id bytes and shares the
 * immutable integers. print renders the fields as indented text, and toString returns that
 * rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetFingerGuessing  
{	
	/**
	 * Held as raw bytes, so it round-trips through encodeOctetString and decodeOctetString and is
	 * printed through ByteArrayFormatter.
	 */
	public byte[] guessingstrid;
	public BigInteger playuid;
	public BigInteger finger;
	public BigInteger peeruid;
	public BigInteger ante;
	public BigInteger antetype;
  
	public ReqSetFingerGuessing() {  
	}
	  
	/**
	 * guessingstrid is copied into a new array, so the copy keeps its own bytes; a null
	 * guessingstrid in the source throws NullPointerException on .length.
	 */
	public ReqSetFingerGuessing(ReqSetFingerGuessing that) {  
		this.guessingstrid = new byte[that.guessingstrid.length];
		System.arraycopy(that.guessingstrid, 0, this.guessingstrid, 0, that.guessingstrid.length);
		this.playuid = that.playuid;
		this.finger = that.finger;
		this.peeruid = that.peeruid;
		this.ante = that.ante;
		this.antetype = that.antetype;
	}
	  
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException { 
		int index0 = asnEncoder.beginSequence();
		// The id is written before the integers, and decode must read it first for the integer
		// fields to line up.
		asnEncoder.encodeOctetString(guessingstrid);
		asnEncoder.encodeInteger(playuid);
		asnEncoder.encodeInteger(finger);
		asnEncoder.encodeInteger(peeruid);
		asnEncoder.encodeInteger(ante);
		asnEncoder.encodeInteger(antetype);
		asnEncoder.endSequence(index0);	  
	}
	  
	/**
	 * Fields are overwritten one by one, so a failure partway through leaves a mix of new and old
	 * values.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException { 
		int index0 = asnDecoder.beginSequence();
		guessingstrid = asnDecoder.decodeOctetString();
		playuid = asnDecoder.decodeInteger();
		finger = asnDecoder.decodeInteger();
		peeruid = asnDecoder.decodeInteger();
		ante = asnDecoder.decodeInteger();
		antetype = asnDecoder.decodeInteger();
		asnDecoder.endSequence(index0);	  
	}
	  
	/**
	 * With indentLevel 2, the six field lines start at 4 spaces and the closing brace at 2; the
	 * opening line is not indented because it continues the caller's line.
	 */
	public void print(PrintStream out, int indentLevel) { 
	    int i;
	    out.println("{ -- SEQUENCE --");
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("guessingstrid = ");
	      out.print(ByteArrayFormatter.format(guessingstrid));
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("playuid = ");
	      out.print(playuid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("finger = ");
	      out.print(finger.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("peeruid = ");
	      out.print(peeruid.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("ante = ");
	      out.print(ante.toString());
	      out.println(','); 
	    for (i=0; i<indentLevel+2; i++) out.print(' '); 
	      out.print("antetype = ");
	      out.print(antetype.toString());
	      // antetype is last, so its line ends with a newline and no comma.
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
