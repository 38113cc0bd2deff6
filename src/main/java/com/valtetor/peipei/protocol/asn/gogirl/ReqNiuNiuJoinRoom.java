/*
 * Carries uid and type as two integers inside one ASN.1 SEQUENCE, encoded, decoded and printed in
 * that fixed order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuJoinRoom {
	
	public BigInteger uid;
	public BigInteger type;
	
	public ReqNiuNiuJoinRoom() {  
	}
	
	public ReqNiuNiuJoinRoom(ReqNiuNiuJoinRoom that) {   
		this.uid = that.uid;
		this.type = that.type;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(type);
		encoder.endSequence(pos1);
	}
	
	/**
	 * Reads uid first, then type, matching encode; swapping these two lines would silently
	 * exchange the values, because both are plain integers.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		type =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * Both fields must be non-null, since their toString is called; with indent 0, uid 12 and type
	 * 3 this prints "  uid = 12,", "  type = 3", then "}".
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
	
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();		
	}
}
