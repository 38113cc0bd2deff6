/*
 * Pairs two integers, uid then type, in one ASN.1 SEQUENCE; encode, decode and print all walk them
 * in that order, and only that shared order keeps the encoded and decoded values in step.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuHallAction {
	
	public BigInteger uid;
	public BigInteger type;
	
	public ReqNiuNiuHallAction() {  
	}
	
	/**
	 * Shares the BigInteger references; they cannot be changed, so the copy stays independent of
	 * later assignments on the source.
	 */
	public ReqNiuNiuHallAction(ReqNiuNiuHallAction that) {   
		this.uid = that.uid;
		this.type = that.type;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(type);
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		type =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * With indent 4, uid 9 and type 1, the field lines are "      uid = 9," and "      type = 1",
	 * and the brace sits 4 spaces in; the opening line gets no indent because the caller may
	 * already have written a label on that line.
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
