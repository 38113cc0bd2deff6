/*
 * Carries uid and roomid as two integers in one ASN.1 SEQUENCE; encode and decode use the same
 * order, and print and toString render the pair as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuReadyGame {
	
	public BigInteger uid;
	public BigInteger roomid;
	
	public ReqNiuNiuReadyGame() {  
	}
	
	/**
	 * The copy shares both BigInteger references, which cannot be modified in place.
	 */
	public ReqNiuNiuReadyGame(ReqNiuNiuReadyGame that) {   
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
	 * Reads uid, then roomid, mirroring encode; a codec exception partway through can leave uid
	 * already replaced while roomid keeps its old value.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		roomid =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
	/**
	 * With indent 0, uid 8 and roomid 3 this prints "  uid = 8,", "  roomid = 3", then "}"; both
	 * fields must be non-null.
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
