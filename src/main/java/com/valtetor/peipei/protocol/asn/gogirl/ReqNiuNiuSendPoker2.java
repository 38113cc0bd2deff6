/*
 * Bundles uid, roomid, gameid, a nested player list and lefttime into one ASN.1 SEQUENCE. The list
 * sits between gameid and lefttime, and encode, decode and print each hand control to the list at
 * that point, so the list's own output is nested inside this message's. decode fills the existing
 * list in place instead of creating one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuSendPoker2 {
	
	public BigInteger uid;
	public BigInteger roomid;
	public BigInteger gameid;
	/**
	 * Created at construction so decode can fill it in place; decode never replaces this object,
	 * and a default-constructed message already has a non-null list.
	 */
	public NiuNiuUserAndSeatList players = new NiuNiuUserAndSeatList(); 
	public BigInteger lefttime;
	
	public ReqNiuNiuSendPoker2() {  
	}
	
	public ReqNiuNiuSendPoker2(ReqNiuNiuSendPoker2 that) {   
		this.uid = that.uid;
		this.roomid = that.roomid;
		this.gameid = that.gameid;
		// Builds a new list through the list's copy constructor instead of sharing the original,
		// so the two messages hold separate list objects.
		this.players = new NiuNiuUserAndSeatList(that.players);
		this.lefttime = that.lefttime;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(roomid);
		encoder.encodeInteger(gameid);
		// The list encodes itself through the same encoder, inside this sequence, before lefttime
		// is written.
		this.players.encode(encoder);
		encoder.encodeInteger(lefttime);
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		roomid =  decoder.decodeInteger();
		gameid =  decoder.decodeInteger();
		// The list reads its own part from the same decoder, so lefttime is read only after the
		// list has consumed its entries.
		this.players.decode(decoder);
		lefttime =  decoder.decodeInteger();
		decoder.endSequence(varlen1);
	}
	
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
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("gameid = ");
		ps.print(gameid.toString());
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("players = ");
		// The nested print receives indent + 2, so its fields land at indent + 4 and its closing
		// brace lines up with this message's field names; the comma after it is printed here.
		this.players.print(ps, indent + 2);
		ps.println(',');
		
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("lefttime = ");
		ps.print(lefttime.toString());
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
