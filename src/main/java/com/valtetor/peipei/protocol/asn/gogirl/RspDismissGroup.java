/*
 * Holds a reply with a return code, message bytes and a group id, and encodes or decodes them as
 * one ASN.1 SEQUENCE in the order INTEGER, OCTET STRING, INTEGER. encode and decode must list the
 * three fields identically. print writes each field on its own line, and toString captures that
 * output at depth 0.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspDismissGroup {

	public java.math.BigInteger retcode; 
	public byte[] retmsg;
	public java.math.BigInteger groupid; 
	
	
	// Constructor
	public RspDismissGroup() {
	}
	
	/**
	 * Copies retmsg into a new array, while retcode and groupid keep the source's references. A
	 * null retmsg in the source throws NullPointerException.
	 */
	public RspDismissGroup(RspDismissGroup that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.groupid = that.groupid;
	}
	
	// asn.1 encoder
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The three fields are written in order between the bookmark pair, so a decoder reading
		// them in a different order would misread the group id.
		int iBookmark = encoder.beginSequence();
		{
			// retcode
			encoder.encodeInteger(this.retcode);
			// retmsg
			encoder.encodeOctetString(this.retmsg);
			// groupid
			encoder.encodeInteger(this.groupid);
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
			// groupid
			this.groupid = decoder.decodeInteger();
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
			// retmsg now ends with a comma because groupid follows it, and only the last field
			// ends with a bare newline.
			ps.println(',');
			
		}
		
		{
			// Indentations ... 
			for (int j = 0; j < indent + 2; j++) { ps.print(' '); }
			
			ps.print("groupid = ");
						
			// groupid must be non-null, or this throws NullPointerException, which also breaks
			// toString.
			ps.print(this.groupid.toString());
			ps.println();
			
		}
		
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
