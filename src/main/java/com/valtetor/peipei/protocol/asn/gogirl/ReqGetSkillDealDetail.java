/*
 * Wraps one integer, skilldealid, in an ASN.1 SEQUENCE. encode and decode handle it between the
 * sequence begin and end calls, and print and toString render it as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSkillDealDetail ::= SEQUENCE {
 *     skilldealid INTEGER
 * }
 **/
public class ReqGetSkillDealDetail {

	public ReqGetSkillDealDetail(){}

	/**
	 * Shares the skilldealid reference, which is harmless since BigInteger is immutable.
	 */
	public ReqGetSkillDealDetail(ReqGetSkillDealDetail other){
		this.skilldealid = other.skilldealid;
	}

	public BigInteger skilldealid;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(skilldealid);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		skilldealid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * skilldealid must be non-null. With tabs 0 and the value 3 the output is "{ -- SEQUENCE --",
	 * "  skilldealid = 3", then "}".
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("skilldealid = ");
		
		p.print(skilldealid.toString());
		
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
