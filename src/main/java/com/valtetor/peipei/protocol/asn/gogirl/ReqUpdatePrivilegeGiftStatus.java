/*
 * Carries three integers, uid, act and giftid, as one ASN.1 SEQUENCE. encode writes them in that
 * order and decode reads them back in the same order. print and toString render them as indented
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdatePrivilegeGiftStatus {
	public BigInteger uid;
	public BigInteger act;
	public BigInteger giftid;
	
	
	
	public ReqUpdatePrivilegeGiftStatus(){
	}
	
	/**
	 * Shares the BigInteger references with p; BigInteger is immutable, so neither object can
	 * change the other through them.
	 */
	public ReqUpdatePrivilegeGiftStatus(ReqUpdatePrivilegeGiftStatus p){
		uid = p.uid;
		act = p.act;
		giftid = p.giftid;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		// The index from beginSequence is handed back to endSequence, so every member write must
		// sit between these two calls.
		int lenIx = enc.beginSequence();
		
		enc.encodeInteger(uid);
		
		enc.encodeInteger(act);
		
		enc.encodeInteger(giftid);
		
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int lenIx = dec.beginSequence();
		
		// Reads in the same order that encode writes; reordering only one of the two methods would
		// load values into the wrong fields.
		uid = dec.decodeInteger();
		
		act = dec.decodeInteger();
		
		giftid = dec.decodeInteger();
		
		
		dec.endSequence(lenIx);
	}
	
	
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'uid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("uid = ");
			// Calling toString on a null field throws NullPointerException, so all three fields
			// must be set before printing.
			out.print(uid.toString());
			out.println(',');
			
			
			// print member 'act'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("act = ");
			out.print(act.toString());
			out.println(',');
			
			
			// print member 'giftid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("giftid = ");
			out.print(giftid.toString());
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
