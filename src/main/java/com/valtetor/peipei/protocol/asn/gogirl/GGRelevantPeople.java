/*
 * Carries one ASN.1 SEQUENCE holding a uid integer, a nested RelevantPeopleInfoList, five integers
 * and five octet strings, in that order. encode and decode walk the fields in the same fixed
 * order, and that order is the wire layout. print renders the record as indented text, and
 * toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGRelevantPeople {
	public GGRelevantPeople() {}
	
	/**
	 * BigInteger values are immutable, so they are shared with src. Each byte array is copied into
	 * a new array, and the nested list is rebuilt through its copy constructor. Every revstr array
	 * in src must be non-null, because .length is read on each one.
	 */
	public GGRelevantPeople(GGRelevantPeople src) {
		uid = src.uid;
		relevantlist = new RelevantPeopleInfoList(src.relevantlist);
		revint0 = src.revint0;
		revint1 = src.revint1;
		revint2 = src.revint2;
		revint3 = src.revint3;
		revint4 = src.revint4;
		revstr0 = new byte[src.revstr0.length];System.arraycopy(src.revstr0, 0, revstr0, 0, src.revstr0.length);
		revstr1 = new byte[src.revstr1.length];System.arraycopy(src.revstr1, 0, revstr1, 0, src.revstr1.length);
		revstr2 = new byte[src.revstr2.length];System.arraycopy(src.revstr2, 0, revstr2, 0, src.revstr2.length);
		revstr3 = new byte[src.revstr3.length];System.arraycopy(src.revstr3, 0, revstr3, 0, src.revstr3.length);
		revstr4 = new byte[src.revstr4.length];System.arraycopy(src.revstr4, 0, revstr4, 0, src.revstr4.length);
	}
	
	public BigInteger uid;
	/**
	 * Created up front so decode can fill this instance in place. Every other field stays null
	 * until it is assigned or decoded.
	 */
	public RelevantPeopleInfoList relevantlist = new RelevantPeopleInfoList();
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	
	/**
	 * Any change to this order must be mirrored in decode, which reads the elements back by
	 * position. The int returned by beginSequence is handed to endSequence to close the same
	 * SEQUENCE.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int first = asnEncoder.beginSequence();
		
		asnEncoder.encodeInteger(uid);
		relevantlist.encode(asnEncoder);
		asnEncoder.encodeInteger(revint0);
		asnEncoder.encodeInteger(revint1);
		asnEncoder.encodeInteger(revint2);
		asnEncoder.encodeInteger(revint3);
		asnEncoder.encodeInteger(revint4);
		asnEncoder.encodeOctetString(revstr0);
		asnEncoder.encodeOctetString(revstr1);
		asnEncoder.encodeOctetString(revstr2);
		asnEncoder.encodeOctetString(revstr3);
		asnEncoder.encodeOctetString(revstr4);
		
		asnEncoder.endSequence(first);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int first = asnDecoder.beginSequence();
		
		uid = asnDecoder.decodeInteger();
		relevantlist.decode(asnDecoder);
		revint0 = asnDecoder.decodeInteger();
		revint1 = asnDecoder.decodeInteger();
		revint2 = asnDecoder.decodeInteger();
		revint3 = asnDecoder.decodeInteger();
		revint4 = asnDecoder.decodeInteger();
		revstr0 = asnDecoder.decodeOctetString();
		revstr1 = asnDecoder.decodeOctetString();
		revstr2 = asnDecoder.decodeOctetString();
		revstr3 = asnDecoder.decodeOctetString();
		revstr4 = asnDecoder.decodeOctetString();
		
		asnDecoder.endSequence(first);
	}

	/**
	 * Writes an opening line, then one name = value line per field at indent + 2 spaces, each
	 * ending in a comma except the last. It then writes a closing brace at indent spaces with no
	 * newline, so a parent can append its own comma. For indent 0, fields start at column 2 and
	 * the nested list gets indent 2. Each BigInteger must be non-null, since toString is called on
	 * it.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("uid = ");ps.print(uid.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("relevantlist = ");relevantlist.print(ps, indent + 2);ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint0 = ");ps.print(revint0.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint1 = ");ps.print(revint1.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint2 = ");ps.print(revint2.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint3 = ");ps.print(revint3.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint4 = ");ps.print(revint4.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr0 = ");ps.print(ByteArrayFormatter.format(revstr0));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr1 = ");ps.print(ByteArrayFormatter.format(revstr1));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr2 = ");ps.print(ByteArrayFormatter.format(revstr2));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr3 = ");ps.print(ByteArrayFormatter.format(revstr3));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr4 = ");ps.print(ByteArrayFormatter.format(revstr4));ps.println();
		for(int i = 0; i < indent ; ++i) ps.print(' ');
		ps.print('}');
	}
		
	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	/**
	 * Closing the PrintStream flushes it into the buffer before the bytes become a String in the
	 * platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(buf);
		print(ps);
		ps.close();
		return buf.toString();
	}
}
