/*
 * Carries two integers, selfuid then uid, through an ASN.1 SEQUENCE. encode and decode both follow
 * that order, and print and toString render the pair as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetShareData ::= SEQUENCE {
 *     selfuid INTEGER,
 *     uid INTEGER
 * }
 **/
public class ReqGetShareData {

	public ReqGetShareData(){}

	public ReqGetShareData(ReqGetShareData other){
		this.selfuid = other.selfuid;
		this.uid = other.uid;
	}

	public BigInteger selfuid;
	
	public BigInteger uid;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The int from beginSequence is kept and passed to endSequence so the codec can close this
		// sequence.
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(selfuid);
		
		encoder.encodeInteger(uid);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		selfuid = decoder.decodeInteger();
		
		uid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * Both fields are printed via toString, so neither may be null. With tabs 0, selfuid 1 and uid
	 * 2 the output is "{ -- SEQUENCE --", "  selfuid = 1,", "  uid = 2", "}".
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
