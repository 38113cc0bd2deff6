/*
 * Carries two integers, rewardid and touid, to and from an ASN.1 SEQUENCE via AsnEncoder and
 * AsnDecoder. encode and decode walk the fields in one fixed order, so bytes written by one read
 * back through the other. print renders the fields as indented text, and toString captures that
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetRewardChatInfo ::= SEQUENCE {
 *     rewardid INTEGER,
 *     touid INTEGER
 * }
 **/
public class ReqGetRewardChatInfo {

	public ReqGetRewardChatInfo(){}

	public ReqGetRewardChatInfo(ReqGetRewardChatInfo other){
		this.rewardid = other.rewardid;
		this.touid = other.touid;
	}

	public BigInteger rewardid;
	
	public BigInteger touid;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The int returned here is handed back to endSequence, which closes the sequence opened
		// here.
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(rewardid);
		
		encoder.encodeInteger(touid);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		// Fields must be read in the order encode writes them; swapping two lines would silently
		// exchange the values.
		rewardid = decoder.decodeInteger();
		
		touid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("rewardid = ");
		
		p.print(rewardid.toString());
		
		p.println(',');
		
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("touid = ");
		
		p.print(touid.toString());
		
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
