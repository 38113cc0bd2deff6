/*
 * Carries four integers, uid, topicuid, topicid and commentid, through an ASN.1 SEQUENCE. encode
 * writes them in that order and decode reads them back in the same order. print renders each on
 * its own indented line, and toString returns that rendering as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSingleComment ::= SEQUENCE {
 *     uid INTEGER,
 *     topicuid INTEGER,
 *     topicid INTEGER,
 *     commentid INTEGER
 * }
 **/
public class ReqGetSingleComment {

	public ReqGetSingleComment(){}

	/**
	 * Copies all four references; the BigInteger values are immutable, so the copy and the source
	 * can share them.
	 */
	public ReqGetSingleComment(ReqGetSingleComment other){
		this.uid = other.uid;
		this.topicuid = other.topicuid;
		this.topicid = other.topicid;
		this.commentid = other.commentid;
	}

	public BigInteger uid;
	
	public BigInteger topicuid;
	
	public BigInteger topicid;
	
	public BigInteger commentid;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(uid);
		
		encoder.encodeInteger(topicuid);
		
		encoder.encodeInteger(topicid);
		
		encoder.encodeInteger(commentid);
		
		encoder.endSequence(rewind);
	}

	/**
	 * The marker from beginSequence is kept in last and given to endSequence after the four reads,
	 * which closes the sequence opened here.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		uid = decoder.decodeInteger();
		
		topicuid = decoder.decodeInteger();
		
		topicid = decoder.decodeInteger();
		
		commentid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * Each field line gets tabs+2 spaces. A null field makes its toString call throw
	 * NullPointerException partway through, leaving the lines printed so far on the stream.
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("uid = ");
		
		p.print(uid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("topicuid = ");
		
		p.print(topicuid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("topicid = ");
		
		p.print(topicid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("commentid = ");
		
		p.print(commentid.toString());
		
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
