/*
 * Packs three integers, uid, start and num, into one ASN.1 SEQUENCE in that order. decode reads
 * them back by position in the same order, so reordering only one of the two methods would swap
 * values without any error.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetUserGameList {
	
	public BigInteger uid;
	public BigInteger start;
	public BigInteger num;
	
	public ReqNiuNiuGetUserGameList() {  
	}
	
	/**
	 * The copy shares the BigInteger objects, which cannot be modified, so a later assignment to a
	 * field of either object changes only that object.
	 */
	public ReqNiuNiuGetUserGameList(ReqNiuNiuGetUserGameList that) {   
		this.uid = that.uid;
		this.start = that.start;
		this.num = that.num;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(start);
		encoder.encodeInteger(num);
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		start =  decoder.decodeInteger();
		num =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * Every field line but the last ends with a comma; with indent 0, uid 7, start 0 and num 20
	 * the output is "  uid = 7,", "  start = 0,", "  num = 20", then "}". All three fields must be
	 * non-null.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("start = ");
		ps.print(start.toString());
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("num = ");
		ps.print(num.toString());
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
