/*
 * Holds two integers, opuid followed by uid, in one ASN.1 SEQUENCE. encode writes opuid first and
 * decode reads it first, so the two ids keep their roles only while both methods keep this order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuQuitRoom {
	
	public BigInteger opuid;
	public BigInteger uid;
	
	public ReqNiuNiuQuitRoom() {  
	}
	
	public ReqNiuNiuQuitRoom(ReqNiuNiuQuitRoom that) {   
		this.opuid = that.opuid;
		this.uid = that.uid;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(opuid);
		encoder.encodeInteger(uid);
		encoder.endSequence(pos1);
	}
	
	/**
	 * Both fields are replaced with whatever integers the decoder returns; no range check is made
	 * here, so negative or very large values are taken as they are.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		opuid =  decoder.decodeInteger();
		uid =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * opuid and uid must be non-null; with indent 0, opuid 1 and uid 2 this prints "  opuid = 1,",
	 * "  uid = 2", then "}".
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("opuid = ");
		ps.print(opuid.toString());
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println();
		
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();		
	}
}
