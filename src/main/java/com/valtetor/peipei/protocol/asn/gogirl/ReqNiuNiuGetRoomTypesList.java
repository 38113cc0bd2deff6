/*
 * Holds one integer, uid, that encode writes as a one-field ASN.1 SEQUENCE and decode reads back;
 * print and toString render it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetRoomTypesList {
	
	public BigInteger uid;
	
	public ReqNiuNiuGetRoomTypesList() {  
	}
	
	public ReqNiuNiuGetRoomTypesList(ReqNiuNiuGetRoomTypesList that) {   
		this.uid = that.uid;
	}
	
	/**
	 * The value returned by beginSequence is handed back to endSequence, pairing the two calls
	 * around the field.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * Fields go indent + 2 spaces in and the closing brace goes at indent, so a caller nesting
	 * this value passes its own depth plus two.
	 */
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
	
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();		
	}
}
