/*
 * Holds uid and roomid as integers plus txt as raw bytes, written into one ASN.1 SEQUENCE as two
 * INTEGERs followed by an OCTET STRING and read back in the same order. print shows the bytes
 * through ByteArrayFormatter rather than as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuShareRoom {
	
	public BigInteger uid;
	public BigInteger roomid;
	/**
	 * Raw bytes with no character set attached; encode sends them as they are.
	 */
	public byte[] txt;
	
	public ReqNiuNiuShareRoom() {  
	}
	
	public ReqNiuNiuShareRoom(ReqNiuNiuShareRoom that) {   
		this.uid = that.uid;
		this.roomid = that.roomid;
		// Unlike the integers, the array is copied, so writing into one object's txt leaves the
		// other's unchanged; that.txt must be non-null or reading its length throws
		// NullPointerException.
		this.txt = new byte[that.txt.length];
		System.arraycopy(that.txt, 0, this.txt, 0, this.txt.length);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos1 = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(roomid);
		encoder.encodeOctetString(txt);
		encoder.endSequence(pos1);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int varlen1 = decoder.beginSequence();
		uid =  decoder.decodeInteger();
		roomid =  decoder.decodeInteger();
		// Replaces the array reference with the one the decoder returns; the previous array is not
		// reused.
		txt =  decoder.decodeOctetString();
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
		ps.print("txt = ");
		// The bytes are formatted by the library helper, not decoded as characters.
		ps.print(ByteArrayFormatter.format(txt));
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
