/*
 * Carries three integers, selfuid, uid and skillid, through an ASN.1 SEQUENCE. encode and decode
 * visit them in one shared order, which is what lets a written value be read back; print and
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
 * ReqGetSingleSkillInfo ::= SEQUENCE {
 *     selfuid INTEGER,
 *     uid INTEGER,
 *     skillid INTEGER
 * }
 **/
public class ReqGetSingleSkillInfo {

	public ReqGetSingleSkillInfo(){}

	public ReqGetSingleSkillInfo(ReqGetSingleSkillInfo other){
		this.selfuid = other.selfuid;
		this.uid = other.uid;
		this.skillid = other.skillid;
	}

	public BigInteger selfuid;
	
	public BigInteger uid;
	
	public BigInteger skillid;
	

	/**
	 * The int from beginSequence must go back to endSequence after the last field is written.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(selfuid);
		
		encoder.encodeInteger(uid);
		
		encoder.encodeInteger(skillid);
		
		encoder.endSequence(rewind);
	}

	/**
	 * Reads the fields in the order encode writes them; changing the order on one side alone would
	 * assign each value to the wrong field.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		selfuid = decoder.decodeInteger();
		
		uid = decoder.decodeInteger();
		
		skillid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * The first two fields end with a comma and the last with a bare newline, so adding a field
	 * means moving that newline to the new last line.
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("selfuid = ");
		
		p.print(selfuid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("uid = ");
		
		p.print(uid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("skillid = ");
		
		p.print(skillid.toString());
		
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
