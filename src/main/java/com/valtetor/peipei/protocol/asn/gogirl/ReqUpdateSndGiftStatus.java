/*
 * Carries uid, act, giftid and enduretime as one ASN.1 SEQUENCE of four integers. encode and
 * decode handle them in that fixed order. print and toString render the same four values as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateSndGiftStatus {
	public BigInteger uid;
	public BigInteger act;
	public BigInteger giftid;
	public BigInteger enduretime;
	
	public ReqUpdateSndGiftStatus(){
	}
	/**
	 * Copies the four BigInteger references; they are immutable, so the copy and p stay
	 * independent.
	 */
	public ReqUpdateSndGiftStatus(ReqUpdateSndGiftStatus p){
		uid = p.uid;
		act = p.act;
		giftid = p.giftid;
		enduretime = p.enduretime;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		// Member writes must stay between beginSequence and endSequence, using the index returned
		// here.
		int lenIx = enc.beginSequence();
		
		enc.encodeInteger(uid);
		enc.encodeInteger(act);
		enc.encodeInteger(giftid);
		enc.encodeInteger(enduretime);
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		// Reads the four integers in the order encode writes them; any exception from the decoder
		// propagates and leaves earlier fields already replaced.
		int lenIx = dec.beginSequence();
		
		uid = dec.decodeInteger();
		act = dec.decodeInteger();
		giftid = dec.decodeInteger();
		enduretime = dec.decodeInteger();
		
		dec.endSequence(lenIx);
	}
	
	
	/**
	 * For uid 1, act 2, giftid 3 and enduretime 4 at indentLevel 0, prints the header, "  uid =
	 * 1,", "  act = 2,", "  giftid = 3,", "  enduretime = 4", then "}".
	 */
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'uid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("uid = ");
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
			out.println(',');
			
			
			// print member 'enduretime'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("enduretime = ");
			out.print(enduretime.toString());
			out.println();
			
			
			for (i=0; i<indentLevel; i++) out.print(' ');
			out.print('}');

	
	}
	
	public void print(PrintStream out) { print(out, 0); }
	
	public String toString(){
		// Prints at indent 0 into an in-memory buffer; closing the stream flushes it, and the
		// bytes are then turned into a String with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		print(out);
		out.close();
		return baos.toString();
	}
	
}
