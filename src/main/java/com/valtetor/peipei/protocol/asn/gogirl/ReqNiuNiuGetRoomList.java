/*
 * Carries one integer, type, that encode packs into a single ASN.1 SEQUENCE and decode reads back
 * in the same order, with print and toString giving an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetRoomList {
	
	public BigInteger type;
	
	public ReqNiuNiuGetRoomList() {  
	}
	
	public ReqNiuNiuGetRoomList(ReqNiuNiuGetRoomList that) {   
		this.type = that.type;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		type =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * With indent 0 and type 5 this prints "{ -- SEQUENCE --", then "  type = 5", then "}" with no
	 * final newline; type must be non-null because its toString is called.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(type.toString());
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
	 * Prints into an in-memory buffer; close flushes the PrintStream before the bytes are turned
	 * into a string.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();		
	}
}
