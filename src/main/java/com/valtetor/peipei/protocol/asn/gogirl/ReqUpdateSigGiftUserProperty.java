/*
 * Holds uid, scoreinc, charminc, goldcoininc, silvercoininc, wealth and act, coded as one ASN.1
 * SEQUENCE of seven integers. encode writes the fields and decode reads them in declaration order.
 * print lists them one per line in that same order, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateSigGiftUserProperty {
	public BigInteger uid;
	public BigInteger scoreinc;
	public BigInteger charminc;
	public BigInteger goldcoininc;
	public BigInteger silvercoininc;
	public BigInteger wealth;
	public BigInteger act;
	
	public ReqUpdateSigGiftUserProperty(){
		
	}
	
	/**
	 * Copies all seven references; because BigInteger is immutable, sharing them gives the same
	 * effect as copying the values.
	 */
	public ReqUpdateSigGiftUserProperty(ReqUpdateSigGiftUserProperty p){
		 uid = p.uid;
		 scoreinc = p.scoreinc;
		 charminc = p.charminc;
		 goldcoininc = p.goldcoininc;
		 silvercoininc = p.silvercoininc;
		 wealth = p.wealth;
		 act= p.act;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		// The index returned here must be the one passed to endSequence, so all seven integer
		// writes belong between the two calls.
		int lenIx = enc.beginSequence();
		
		enc.encodeInteger(uid);;
		enc.encodeInteger(scoreinc);
		enc.encodeInteger(charminc);
		enc.encodeInteger(goldcoininc);
		enc.encodeInteger(silvercoininc);
		enc.encodeInteger(wealth);
		enc.encodeInteger(act);
		
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		// Fields are overwritten one by one, so if a decode call throws partway, the fields
		// already read hold new values and the rest keep their old ones.
		int lenIx = dec.beginSequence();
		
		uid = dec.decodeInteger();
		scoreinc = dec.decodeInteger();
		charminc = dec.decodeInteger();
		goldcoininc = dec.decodeInteger();
		silvercoininc = dec.decodeInteger();
		wealth = dec.decodeInteger();
		act = dec.decodeInteger();
		dec.endSequence(lenIx);
	}
	
	
	/**
	 * With indentLevel 2, each member line is indented by 4 spaces and the closing brace by 2; the
	 * header has no leading spaces because the caller has already positioned it.
	 */
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'uid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("uid = ");
			out.print(uid.toString());
			out.println(',');
		
			// print member 'scoreinc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("scoreinc = ");
			out.print(scoreinc.toString());
			out.println(',');
		
			// print member 'charminc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("charminc = ");
			out.print(charminc.toString());
			out.println(',');
		
			// print member 'goldcoininc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("goldcoininc = ");
			out.print(goldcoininc.toString());
			out.println(',');
		
			// print member 'silvercoininc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("silvercoininc = ");
			out.print(silvercoininc.toString());
			out.println(',');
			
			// print member 'wealth'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("wealth = ");
			out.print(wealth.toString());
			out.println(',');
			
			
			// print member 'act'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("act = ");
			out.print(act.toString());
			// The last member ends with a bare newline instead of a comma, so the list has no
			// trailing comma before the brace.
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
