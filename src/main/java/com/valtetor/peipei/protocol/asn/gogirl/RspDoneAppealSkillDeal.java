/*
 * Carries a return code, message bytes and a nested SkillDealInfo, and encodes or decodes them as
 * one ASN.1 SEQUENCE. The nested value is encoded and decoded by its own methods between the two
 * plain fields' handling and endSequence. Because decode fills the existing SkillDealInfo in
 * place, an instance needs one before decoding. print nests the inner value's listing two spaces
 * deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

/**
 * 提交申诉订单
 *
 */
public class RspDoneAppealSkillDeal {

	public java.math.BigInteger retcode; 
	public byte[] retmsg;
	public SkillDealInfo skilldeal; 
	
	
	// Constructor
	public RspDoneAppealSkillDeal() {
		// decode calls skilldeal.decode on the existing object instead of creating one, so it is
		// allocated here to avoid a NullPointerException.
		this.skilldeal = new SkillDealInfo();
	}
	
	public RspDoneAppealSkillDeal(RspDoneAppealSkillDeal that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// Copies retmsg into a new array and builds skilldeal through SkillDealInfo's copy
		// constructor. retcode keeps the source's reference.
		this.skilldeal = new SkillDealInfo(that.skilldeal);
	}
	
	// asn.1 encoder
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The nested value is written inside this SEQUENCE, after retcode and retmsg. decode must
		// read it at the same position.
		int iBookmark = encoder.beginSequence();
		{
			// retcode
			encoder.encodeInteger(this.retcode);
			// retmsg
			encoder.encodeOctetString(this.retmsg);
			// skilldeal
			this.skilldeal.encode(encoder);
		}
		encoder.endSequence(iBookmark);
	}

	// asn.1 decoder
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int iBookmark = decoder.beginSequence();
		{
			// retcode
			this.retcode = decoder.decodeInteger();
			// retmsg
			this.retmsg = decoder.decodeOctetString();
			// skilldeal
			this.skilldeal.decode(decoder);
		}
		decoder.endSequence(iBookmark);
	}

	// print
	public void print(java.io.PrintStream ps, int count) {
		int indent = count;
		ps.println("{ -- SEQUENCE --");
		
		{
			// Indentations ... 
			for (int j = 0; j < indent + 2; j++) { ps.print(' '); }
			
			ps.print("retcode = ");
						
			ps.print(this.retcode.toString());
			ps.println(',');
			
		}
		
		{
			// Indentations ... 
			for (int j = 0; j < indent + 2; j++) { ps.print(' '); }
			
			ps.print("retmsg = ");
			
			ps.print(ByteArrayFormatter.format(this.retmsg));
			ps.println(',');
			
		}
		
		{
			// Indentations ... 
			for (int j = 0; j < indent + 2; j++) { ps.print(' '); }
			
			ps.print("skilldeal = ");
			
			// Passing indent+2 makes the inner block's closing brace line up with this field's
			// name. The println after it ends the line, because the inner print leaves none.
			this.skilldeal.print(ps, indent + 2); 
			ps.println();
			
		}
		
		indent = count;
		for (int i = 0; i < indent; i++) {
			ps.print(' ');
		}
		ps.print('}');
		
	}
	
	
	public void print(java.io.PrintStream ps) {
		this.print(ps, 0);
	}
	
	// toString
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		
		this.print(ps);
		ps.close();
		
		return baos.toString();
	}
}
