/*
 * Carries uid1, uid2, loyaltyinc, isfocus, a nested GiftDealInfo and focuseduid as one ASN.1
 * SEQUENCE. encode and decode walk the six members in one fixed order. They hand the same encoder
 * or decoder to giftdeal, so its content is written or read between this sequence's begin and end
 * calls. print nests giftdeal's output one indent step deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateRelationship {
	public BigInteger uid1;
	public BigInteger uid2;
	public BigInteger loyaltyinc;
	public BigInteger isfocus;
	/**
	 * Created here so decode can fill it in place through giftdeal.decode; if it is set to null,
	 * encode, decode and print throw NullPointerException.
	 */
	public GiftDealInfo giftdeal = new GiftDealInfo();
	public BigInteger focuseduid;
	
	public ReqUpdateRelationship(){
		
	}
	public ReqUpdateRelationship(ReqUpdateRelationship p){
		uid1 = p.uid1;
		uid2 = p.uid2;
		loyaltyinc = p.loyaltyinc;
		isfocus = p.isfocus;
		// Builds a new GiftDealInfo from p's instead of sharing the reference, so a later decode
		// on one object writes into its own giftdeal only.
		giftdeal = new GiftDealInfo(p.giftdeal);
		focuseduid = p.focuseduid;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int lenIx = enc.beginSequence();
		
		enc.encodeInteger(uid1);
		enc.encodeInteger(uid2);
		enc.encodeInteger(loyaltyinc);
		enc.encodeInteger(isfocus);
		// giftdeal writes its own content at this point, after isfocus and before focuseduid;
		// decode must call giftdeal.decode at the same position.
		giftdeal.encode(enc);
		enc.encodeInteger(focuseduid);
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int lenIx = dec.beginSequence();
		
		uid1 = dec.decodeInteger();
		uid2 = dec.decodeInteger();
		loyaltyinc = dec.decodeInteger();
		isfocus = dec.decodeInteger();
		// Decodes into the existing giftdeal object rather than replacing it, which relies on the
		// field initializer or the copy constructor having set it.
		giftdeal.decode(dec);
		focuseduid = dec.decodeInteger();
		
		dec.endSequence(lenIx);
	}
	
	
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
		out.println("{ -- SEQUENCE --");
	
		// print member 'uid1'
		for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
		out.print("uid1 = ");
		out.print(uid1.toString());
		out.println(',');
		
		// print member 'uid2'
		for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
		out.print("uid2 = ");
		out.print(uid2.toString());
		out.println(',');
		
		// print member 'loyaltyinc'
		for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
		out.print("loyaltyinc = ");
		out.print(loyaltyinc.toString());
		out.println(',');
		
		// print member 'isfocus'
		for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
		out.print("isfocus = ");
		out.print(isfocus.toString());
		out.println(',');
		
		// print member 'giftdeal'
		for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
		out.print("giftdeal = ");
		// Passes indentLevel + indentStep so the nested value is indented one step deeper; the
		// comma is then printed after whatever giftdeal.print leaves on its last line.
		giftdeal.print(out, indentLevel + indentStep);
		out.println(',');
		
		// print member 'focuseduid'
		for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
		out.print("focuseduid = ");
		out.print(focuseduid.toString());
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
