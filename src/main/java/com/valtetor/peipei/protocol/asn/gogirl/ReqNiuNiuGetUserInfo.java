/*
 * Holds a single integer, uid, that encode wraps in an ASN.1 SEQUENCE and decode reads back; print
 * and toString dump it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetUserInfo {
	
	public BigInteger uid;
	
	public ReqNiuNiuGetUserInfo() {  
	}
	
	public ReqNiuNiuGetUserInfo(ReqNiuNiuGetUserInfo that) {   
		this.uid = that.uid;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.endSequence(pos1);
	}
	
	/**
	 * Overwrites uid in place, so one instance can be reused for successive decodes; if
	 * endSequence throws, uid already holds the new value.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		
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
	
	/**
	 * The result has no trailing newline, because print stops at the closing brace.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();		
	}
}
