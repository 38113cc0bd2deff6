/*
 * Wraps a single integer, value, in its own ASN.1 SEQUENCE, with the same encode, decode, print
 * and toString shape as the other request types beside it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateRedPacketMineSweepPondInner {
	public BigInteger value;
	
	public ReqUpdateRedPacketMineSweepPondInner(){
		
	}
	
	public ReqUpdateRedPacketMineSweepPondInner(ReqUpdateRedPacketMineSweepPondInner p){
		value = p.value;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		// Even with one member, the value is framed by beginSequence and endSequence, so it goes
		// out as a one-element SEQUENCE rather than a bare INTEGER.
		int lenIx = enc.beginSequence();
		enc.encodeInteger(value);
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int lenIx = dec.beginSequence();
		
		value = dec.decodeInteger();
		
		dec.endSequence(lenIx);
	}
	
	
	/**
	 * With indentLevel 0 and value 7, prints "{ -- SEQUENCE --", then "  value = 7", then "}" with
	 * no newline after the brace; a null value throws NullPointerException.
	 */
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'value'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("value = ");
			out.print(value.toString());
			out.println();
			
			
			for (i=0; i<indentLevel; i++) out.print(' ');
			out.print('}');

	
	}
	
	public void print(PrintStream out) { print(out, 0); }
	
	public String toString(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		print(out);
		out.close();
		return baos.toString();
	}
}
