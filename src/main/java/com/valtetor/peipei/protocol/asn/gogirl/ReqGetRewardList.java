/*
 * Carries four integers, uid, type, start and num, through an ASN.1 SEQUENCE. encode writes them
 * in that order and decode assigns them in the same order, so the two stay in step only while both
 * lists match. print and toString give a readable, indented dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetRewardList ::= SEQUENCE {
 *     uid INTEGER,
 *     type INTEGER,
 *     start INTEGER,
 *     num INTEGER
 * }
 **/
public class ReqGetRewardList {

	public ReqGetRewardList(){}

	/**
	 * Shares the BigInteger references, which is harmless because BigInteger is immutable.
	 */
	public ReqGetRewardList(ReqGetRewardList other){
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

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		uid = decoder.decodeInteger();
		
		type = decoder.decodeInteger();
		
		start = decoder.decodeInteger();
		
		num = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * Every field except the last ends its line with a comma, and the last ends with a bare
	 * newline. The first line is not indented, so a caller nesting this output positions it, and
	 * the closing brace gets tabs spaces and no newline.
	 */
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

	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(bs);
		print(p);
		p.close();
		return bs.toString();
	}
}
