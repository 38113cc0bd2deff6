/*
 * Carries roomid and gameid, with no user id, as two integers in one ASN.1 SEQUENCE, encoded and
 * decoded in that order and printed as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuSendPoker2Internal {
	
	public BigInteger roomid;
	public BigInteger gameid;
	
	public ReqNiuNiuSendPoker2Internal() {  
	}
	
	/**
	 * Copies both references; BigInteger objects cannot be changed, so the copy and the source
	 * cannot affect each other's values.
	 */
	public ReqNiuNiuSendPoker2Internal(ReqNiuNiuSendPoker2Internal that) {   
		this.roomid = that.roomid;
		this.gameid = that.gameid;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(roomid);
		encoder.encodeInteger(gameid);
		encoder.endSequence(pos1);
	}
	
	/**
	 * Reads roomid, then gameid, the same order encode writes them; both are integers, so a
	 * mismatch in order would go undetected.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		roomid =  decoder.decodeInteger();
		gameid =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * With indent 0, roomid 5 and gameid 42 this prints "  roomid = 5,", "  gameid = 42", then
	 * "}"; both fields must be non-null.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("roomid = ");
		ps.print(roomid.toString());
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("gameid = ");
		ps.print(gameid.toString());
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
