/*
 * Carries uid and roomid as an ordered pair of integers in one ASN.1 SEQUENCE, with print and
 * toString producing an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuJoinRoomSpecial {
	
	public BigInteger uid;
	public BigInteger roomid;
	
	public ReqNiuNiuJoinRoomSpecial() {  
	}
	
	/**
	 * Copies the two references; BigInteger values cannot be changed, so sharing them does not tie
	 * the two objects together.
	 */
	public ReqNiuNiuJoinRoomSpecial(ReqNiuNiuJoinRoomSpecial that) {   
		this.uid = that.uid;
		this.roomid = that.roomid;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(roomid);
		encoder.endSequence(pos1);
	}
	
	/**
	 * Order must match encode: uid first, then roomid; the decoder returns integers by position
	 * only.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		roomid =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * With indent 2, uid 4 and roomid 100 the field lines are "    uid = 4," and "    roomid =
	 * 100", and the brace is 2 spaces in.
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
		ps.print("roomid = ");
		ps.print(roomid.toString());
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
