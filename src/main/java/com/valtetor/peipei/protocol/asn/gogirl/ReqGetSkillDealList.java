/*
 * Carries three integers, uid, start and num, through an ASN.1 SEQUENCE. encode writes them and
 * decode reads them in that order, and print and toString give a readable, indented form of the
 * same three values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSkillDealList ::= SEQUENCE {
 *     uid INTEGER,
 *     start INTEGER,
 *     num INTEGER
 * }
 **/
public class ReqGetSkillDealList {

	public ReqGetSkillDealList(){}

	public ReqGetSkillDealList(ReqGetSkillDealList other){
		this.uid = other.uid;
		this.start = other.start;
		this.num = other.num;
	}

	public BigInteger uid;
	
	public BigInteger start;
	
	public BigInteger num;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(uid);
		
		encoder.encodeInteger(start);
		
		encoder.encodeInteger(num);
		
		encoder.endSequence(rewind);
	}

	/**
	 * decode assigns each field in turn. If the decoder throws partway, fields read before the
	 * failure keep their new values and later ones keep the old.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		uid = decoder.decodeInteger();
		
		start = decoder.decodeInteger();
		
		num = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * The header line is not indented because the caller has already positioned it; only the field
	 * lines (tabs+2 spaces) and the closing brace (tabs spaces) are indented.
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("uid = ");
		
		p.print(uid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("start = ");
		
		p.print(start.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("num = ");
		
		p.print(num.toString());
		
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
