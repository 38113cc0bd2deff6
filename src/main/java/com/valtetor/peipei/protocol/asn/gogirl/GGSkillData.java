/*
 * Carries one ASN.1 SEQUENCE holding a curid integer, a nested SkillTextInfoList, four integers
 * and four octet strings. encode and decode must visit these in the same order, because the
 * decoder assigns each element by position. print and toString render the same fields as indented
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGSkillData {
	public GGSkillData() {}
	
	/**
	 * Integers are immutable and are shared with src. The four revstr arrays get fresh copies, so
	 * later edits to either object's bytes stay separate, and the list goes through its own copy
	 * constructor. src must have all four arrays non-null, or reading .length throws.
	 */
	public GGSkillData(GGSkillData src) {
		curid = src.curid;
		skillTextInfoList = new SkillTextInfoList(src.skillTextInfoList);
		revint0 = src.revint0;
		revint1 = src.revint1;
		revint2 = src.revint2;
		revint3 = src.revint3;
		revstr0 = new byte[src.revstr0.length];System.arraycopy(src.revstr0, 0, revstr0, 0, src.revstr0.length);
		revstr1 = new byte[src.revstr1.length];System.arraycopy(src.revstr1, 0, revstr1, 0, src.revstr1.length);
		revstr2 = new byte[src.revstr2.length];System.arraycopy(src.revstr2, 0, revstr2, 0, src.revstr2.length);
		revstr3 = new byte[src.revstr3.length];System.arraycopy(src.revstr3, 0, revstr3, 0, src.revstr3.length);
	}
	
	public BigInteger curid;
	/**
	 * The only field initialised at construction. decode fills it in place rather than replacing
	 * it.
	 */
	public SkillTextInfoList skillTextInfoList = new SkillTextInfoList();
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int first = asnEncoder.beginSequence();
		
		asnEncoder.encodeInteger(curid);
		skillTextInfoList.encode(asnEncoder);
		asnEncoder.encodeInteger(revint0);
		asnEncoder.encodeInteger(revint1);
		asnEncoder.encodeInteger(revint2);
		asnEncoder.encodeInteger(revint3);
		asnEncoder.encodeOctetString(revstr0);
		asnEncoder.encodeOctetString(revstr1);
		asnEncoder.encodeOctetString(revstr2);
		asnEncoder.encodeOctetString(revstr3);
		
		asnEncoder.endSequence(first);
	}

	/**
	 * Assigns curid, lets the existing skillTextInfoList consume its nested element, then reads
	 * four integers and four octet strings. It closes with endSequence on the token returned by
	 * beginSequence.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int first = asnDecoder.beginSequence();
		
		curid = asnDecoder.decodeInteger();
		skillTextInfoList.decode(asnDecoder);
		revint0 = asnDecoder.decodeInteger();
		revint1 = asnDecoder.decodeInteger();
		revint2 = asnDecoder.decodeInteger();
		revint3 = asnDecoder.decodeInteger();
		revstr0 = asnDecoder.decodeOctetString();
		revstr1 = asnDecoder.decodeOctetString();
		revstr2 = asnDecoder.decodeOctetString();
		revstr3 = asnDecoder.decodeOctetString();
		
		asnDecoder.endSequence(first);
	}

	/**
	 * The last field, revstr3, ends with a bare newline rather than a comma, and the closing brace
	 * is printed at indent spaces without a newline. With indent 2, fields appear at column 4 and
	 * the brace at column 2.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("curid = ");ps.print(curid.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("skillTextInfoList = ");skillTextInfoList.print(ps, indent + 2);ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint0 = ");ps.print(revint0.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint1 = ");ps.print(revint1.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint2 = ");ps.print(revint2.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint3 = ");ps.print(revint3.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr0 = ");ps.print(ByteArrayFormatter.format(revstr0));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr1 = ");ps.print(ByteArrayFormatter.format(revstr1));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr2 = ");ps.print(ByteArrayFormatter.format(revstr2));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr3 = ");ps.print(ByteArrayFormatter.format(revstr3));ps.println();
		for(int i = 0; i < indent ; ++i) ps.print(' ');
		ps.print('}');
	}
		
	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	/**
	 * Builds the text by printing at indent 0 into a byte buffer. close flushes the stream before
	 * the bytes are converted.
	 */
	public String toString() {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(buf);
		print(ps);
		ps.close();
		return buf.toString();
	}
}
