/*
 * Wraps a single integer, uid, in an ASN.1 SEQUENCE. encode writes it between beginSequence and
 * endSequence, decode reads it back the same way, and print and toString render it as indented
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
 * ReqGetRewardItemList ::= SEQUENCE {
 *     uid INTEGER
 * }
 **/
public class ReqGetRewardItemList {

	public ReqGetRewardItemList(){}

	public ReqGetRewardItemList(ReqGetRewardItemList other){
		this.uid = other.uid;
	}

	public BigInteger uid;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(uid);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		uid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * uid must be non-null, since it is printed via toString. With tabs 2 and uid 7 the output is
	 * the header line, then "    uid = 7", then "  }" with no trailing newline.
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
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
