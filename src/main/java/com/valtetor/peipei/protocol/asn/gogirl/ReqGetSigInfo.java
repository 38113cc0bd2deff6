/*
 * Wraps one integer, uid, in an ASN.1 SEQUENCE. encode and decode handle it between the sequence
 * begin and end calls, and print and toString give indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSigInfo ::= SEQUENCE {
 *     uid INTEGER
 * }
 **/
public class ReqGetSigInfo {

	public ReqGetSigInfo(){}

	public ReqGetSigInfo(ReqGetSigInfo other){
		this.uid = other.uid;
	}

	public BigInteger uid;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(uid);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// decode overwrites uid with whatever the decoder reads, so reusing one object for several
		// messages keeps only the latest value.
		int last = decoder.beginSequence();

		uid = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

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

	/**
	 * Builds the text in memory by running print with zero indent; the bytes become a String using
	 * the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(bs);
		print(p);
		p.close();
		return bs.toString();
	}
}
