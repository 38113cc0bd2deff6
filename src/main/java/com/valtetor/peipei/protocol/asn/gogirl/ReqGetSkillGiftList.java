/*
 * Carries three integers, type, uid and inviteduid, through an ASN.1 SEQUENCE. Here type comes
 * first, and encode and decode both keep that order; print and toString render the values as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSkillGiftList ::= SEQUENCE {
 *     type INTEGER,
 *     uid INTEGER,
 *     inviteduid INTEGER
 * }
 **/
public class ReqGetSkillGiftList {

	public ReqGetSkillGiftList(){}

	public ReqGetSkillGiftList(ReqGetSkillGiftList other){
		this.type = other.type;
		this.uid = other.uid;
		this.inviteduid = other.inviteduid;
	}

	public BigInteger type;
	
	public BigInteger uid;
	
	public BigInteger inviteduid;
	

	/**
	 * The order type, uid, inviteduid must match decode exactly; the int from beginSequence is
	 * passed back to endSequence to close the sequence.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(type);
		
		encoder.encodeInteger(uid);
		
		encoder.encodeInteger(inviteduid);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		type = decoder.decodeInteger();
		
		uid = decoder.decodeInteger();
		
		inviteduid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * All three fields are printed via toString, so each must be non-null. With tabs 0 and values
	 * 1, 2 and 3 the lines read "  type = 1,", "  uid = 2,", "  inviteduid = 3", then "}".
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("type = ");
		
		p.print(type.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("uid = ");
		
		p.print(uid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("inviteduid = ");
		
		p.print(inviteduid.toString());
		
		p.println();
		
		for(i = 0; i < tabs; i++)p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(bs);
		print(p);
		p.close();
		return bs.toString();
	}
}
