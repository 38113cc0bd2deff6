/*
 * Represents a reply made of a return code and a byte-string message, and reads or writes it as
 * one ASN.1 SEQUENCE. The field order here, INTEGER then OCTET STRING, must be the same in encode
 * and decode or the stream will not round-trip. print and toString turn the same fields into
 * readable, indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

/**
 * 删除礼物的回复
 */
public class RspDeleteGift {

	public java.math.BigInteger retcode; 
	public byte[] retmsg;
	
	
	// Constructor
	public RspDeleteGift() {
	}
	
	public RspDeleteGift(RspDeleteGift that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	// asn.1 encoder
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// Opens the SEQUENCE and keeps its bookmark, so endSequence can close it after both fields
		// are written. The two field writes must stay in the order that decode reads them.
		int iBookmark = encoder.beginSequence();
		{
			// retcode
			encoder.encodeInteger(this.retcode);
			// retmsg
			encoder.encodeOctetString(this.retmsg);
		}
		encoder.endSequence(iBookmark);
	}

	// asn.1 decoder
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int iBookmark = decoder.beginSequence();
		{
			// retcode
			this.retcode = decoder.decodeInteger();
			// retmsg
			this.retmsg = decoder.decodeOctetString();
		}
		decoder.endSequence(iBookmark);
	}

	// print
	public void print(java.io.PrintStream ps, int count) {
		int indent = count;
		ps.println("{ -- SEQUENCE --");
		
		{
			// Indentations ... 
			for (int j = 0; j < indent + 2; j++) { ps.print(' '); }
			
			ps.print("retcode = ");
						
			ps.print(this.retcode.toString());
			ps.println(',');
			
		}
		
		{
			// Indentations ... 
			for (int j = 0; j < indent + 2; j++) { ps.print(' '); }
			
			ps.print("retmsg = ");
			
			ps.print(ByteArrayFormatter.format(this.retmsg));
			ps.println();
			
		}
		
		// The closing brace is indented by count, not count+2. When nested, it lines up with the
		// field name that introduced it, and the caller supplies any line break after it.
		indent = count;
		for (int i = 0; i < indent; i++) {
			ps.print(' ');
		}
		ps.print('}');
		
	}
	
	
	public void print(java.io.PrintStream ps) {
		this.print(ps, 0);
	}
	
	// toString
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		
		this.print(ps);
		ps.close();
		
		return baos.toString();
	}
}
