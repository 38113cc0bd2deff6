/*
 * Has no fields: encode writes an empty ASN.1 SEQUENCE and decode consumes one, so sending the
 * message is its whole content.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqNiuNiuHallGetUserList {
	
	
	public ReqNiuNiuHallGetUserList() {  
	}
	
	/**
	 * Nothing to copy, since the class holds no state.
	 */
	public ReqNiuNiuHallGetUserList(ReqNiuNiuHallGetUserList that) {   
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * Prints "{ -- SEQUENCE --", a newline, then the closing brace indented by indent spaces, with
	 * no field lines in between.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		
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
