/*
 * Carries four integers, uid, type, start and num, through an ASN.1 SEQUENCE. encode and decode
 * walk them in one shared order so a written value reads back into the same fields, and print and
 * toString produce an indented dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSkillInfo ::= SEQUENCE {
 *     uid INTEGER,
 *     type INTEGER,
 *     start INTEGER,
 *     num INTEGER
 * }
 **/
public class ReqGetSkillInfo {

	public ReqGetSkillInfo(){}

	/**
	 * Copies the four references; BigInteger values are immutable, so sharing them is harmless.
	 */
	public ReqGetSkillInfo(ReqGetSkillInfo other){
		this.uid = other.uid;
		this.type = other.type;
		this.start = other.start;
		this.num = other.num;
	}

	public BigInteger uid;
	
	public BigInteger type;
	
	public BigInteger start;
	
	public BigInteger num;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(uid);
		
		encoder.encodeInteger(type);
		
		encoder.encodeInteger(start);
		
		encoder.encodeInteger(num);
		
		encoder.endSequence(rewind);
	}

	/**
	 * Fields are assigned one by one; if a read throws, earlier fields already hold new values
	 * while later ones keep the old.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		uid = decoder.decodeInteger();
		
		type = decoder.decodeInteger();
		
		start = decoder.decodeInteger();
		
		num = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("uid = ");
		
		p.print(uid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("type = ");
		
		p.print(type.toString());
		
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

	/**
	 * Runs print with zero indent into an in-memory stream; the result has no trailing newline
	 * after the closing brace.
	 */
	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(bs);
		print(p);
		p.close();
		return bs.toString();
	}
}
