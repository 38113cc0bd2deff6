/*
 * Carries one ASN.1 SEQUENCE of 31 elements. In order these are the id and createtime integers,
 * the title and desc octet strings, the giftid and giftnum integers, and a nested
 * ParticipantInfoList. They are followed by participantnum, markernum, totalpoint, averagepoint
 * and type, then revint1 to revint9, then revstr0 to revstr9. encode writes and decode reads them
 * in that single order, print lays the same order out as indented text, and toString captures that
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

public class GGSkillInfo {
	public GGSkillInfo() {}
	
	/**
	 * Copies 12 byte arrays (title, desc, and revstr0 to revstr9) into new arrays and shares the
	 * 18 immutable BigInteger values. The participant list is rebuilt through its copy
	 * constructor. A src whose arrays are still null, such as one built with the no-arg
	 * constructor and never decoded, makes .length throw a NullPointerException.
	 */
	public GGSkillInfo(GGSkillInfo src) {
		id = src.id;
		createtime = src.createtime;
		title = new byte[src.title.length];System.arraycopy(src.title, 0, title, 0, src.title.length);
		desc = new byte[src.desc.length];System.arraycopy(src.desc, 0, desc, 0, src.desc.length);
		giftid = src.giftid;
		giftnum = src.giftnum;
		activeparticipantlist = new ParticipantInfoList(src.activeparticipantlist);
		participantnum = src.participantnum;
		markernum = src.markernum;
		totalpoint = src.totalpoint;
		averagepoint = src.averagepoint;
		// The integer fields resume at revint1 after type. This class has no revint0 field, while
		// the string fields start at revstr0.
		type = src.type;
		revint1 = src.revint1;
		revint2 = src.revint2;
		revint3 = src.revint3;
		revint4 = src.revint4;
		revint5 = src.revint5;
		revint6 = src.revint6;
		revint7 = src.revint7;
		revint8 = src.revint8;
		revint9 = src.revint9;
		revstr0 = new byte[src.revstr0.length];System.arraycopy(src.revstr0, 0, revstr0, 0, src.revstr0.length);
		revstr1 = new byte[src.revstr1.length];System.arraycopy(src.revstr1, 0, revstr1, 0, src.revstr1.length);
		revstr2 = new byte[src.revstr2.length];System.arraycopy(src.revstr2, 0, revstr2, 0, src.revstr2.length);
		revstr3 = new byte[src.revstr3.length];System.arraycopy(src.revstr3, 0, revstr3, 0, src.revstr3.length);
		revstr4 = new byte[src.revstr4.length];System.arraycopy(src.revstr4, 0, revstr4, 0, src.revstr4.length);
		revstr5 = new byte[src.revstr5.length];System.arraycopy(src.revstr5, 0, revstr5, 0, src.revstr5.length);
		revstr6 = new byte[src.revstr6.length];System.arraycopy(src.revstr6, 0, revstr6, 0, src.revstr6.length);
		revstr7 = new byte[src.revstr7.length];System.arraycopy(src.revstr7, 0, revstr7, 0, src.revstr7.length);
		revstr8 = new byte[src.revstr8.length];System.arraycopy(src.revstr8, 0, revstr8, 0, src.revstr8.length);
		revstr9 = new byte[src.revstr9.length];System.arraycopy(src.revstr9, 0, revstr9, 0, src.revstr9.length);
	}
	
	public BigInteger id;
	public BigInteger createtime;
	/**
	 * title and desc are raw octet strings. No character decoding happens in this class, and print
	 * shows them through ByteArrayFormatter.
	 */
	public byte[] title;
	public byte[] desc;
	public BigInteger giftid;
	public BigInteger giftnum;
	/**
	 * Built eagerly so decode and print can call into it even on a fresh instance. The copy
	 * constructor replaces it with a copy.
	 */
	public ParticipantInfoList activeparticipantlist = new ParticipantInfoList();
	public BigInteger participantnum;
	public BigInteger markernum;
	/**
	 * totalpoint and averagepoint are independent stored values. Nothing in this class computes
	 * one from the other or from markernum.
	 */
	public BigInteger totalpoint;
	public BigInteger averagepoint;
	public BigInteger type;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BigInteger revint6;
	public BigInteger revint7;
	public BigInteger revint8;
	public BigInteger revint9;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	public byte[] revstr6;
	public byte[] revstr7;
	public byte[] revstr8;
	public byte[] revstr9;
	
	/**
	 * Element order is the wire layout: two integers, two octet strings, two integers, the nested
	 * list, fourteen integers, then ten octet strings, 31 in all. Inserting or moving a field here
	 * without the same change in decode shifts every later element out of place for the reader.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int first = asnEncoder.beginSequence();
		
		asnEncoder.encodeInteger(id);
		asnEncoder.encodeInteger(createtime);
		asnEncoder.encodeOctetString(title);
		asnEncoder.encodeOctetString(desc);
		asnEncoder.encodeInteger(giftid);
		asnEncoder.encodeInteger(giftnum);
		// The nested list writes its own element inline at this position, between giftnum and
		// participantnum.
		activeparticipantlist.encode(asnEncoder);
		asnEncoder.encodeInteger(participantnum);
		asnEncoder.encodeInteger(markernum);
		asnEncoder.encodeInteger(totalpoint);
		asnEncoder.encodeInteger(averagepoint);
		asnEncoder.encodeInteger(type);
		asnEncoder.encodeInteger(revint1);
		asnEncoder.encodeInteger(revint2);
		asnEncoder.encodeInteger(revint3);
		asnEncoder.encodeInteger(revint4);
		asnEncoder.encodeInteger(revint5);
		asnEncoder.encodeInteger(revint6);
		asnEncoder.encodeInteger(revint7);
		asnEncoder.encodeInteger(revint8);
		asnEncoder.encodeInteger(revint9);
		asnEncoder.encodeOctetString(revstr0);
		asnEncoder.encodeOctetString(revstr1);
		asnEncoder.encodeOctetString(revstr2);
		asnEncoder.encodeOctetString(revstr3);
		asnEncoder.encodeOctetString(revstr4);
		asnEncoder.encodeOctetString(revstr5);
		asnEncoder.encodeOctetString(revstr6);
		asnEncoder.encodeOctetString(revstr7);
		asnEncoder.encodeOctetString(revstr8);
		asnEncoder.encodeOctetString(revstr9);
		
		asnEncoder.endSequence(first);
	}

	/**
	 * Mirrors encode. Each decodeInteger or decodeOctetString call replaces its field outright,
	 * and activeparticipantlist is decoded into the object it already holds. endSequence receives
	 * the token that beginSequence returned.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int first = asnDecoder.beginSequence();
		
		id = asnDecoder.decodeInteger();
		createtime = asnDecoder.decodeInteger();
		title = asnDecoder.decodeOctetString();
		desc = asnDecoder.decodeOctetString();
		giftid = asnDecoder.decodeInteger();
		giftnum = asnDecoder.decodeInteger();
		activeparticipantlist.decode(asnDecoder);
		participantnum = asnDecoder.decodeInteger();
		markernum = asnDecoder.decodeInteger();
		totalpoint = asnDecoder.decodeInteger();
		averagepoint = asnDecoder.decodeInteger();
		type = asnDecoder.decodeInteger();
		revint1 = asnDecoder.decodeInteger();
		revint2 = asnDecoder.decodeInteger();
		revint3 = asnDecoder.decodeInteger();
		revint4 = asnDecoder.decodeInteger();
		revint5 = asnDecoder.decodeInteger();
		revint6 = asnDecoder.decodeInteger();
		revint7 = asnDecoder.decodeInteger();
		revint8 = asnDecoder.decodeInteger();
		revint9 = asnDecoder.decodeInteger();
		revstr0 = asnDecoder.decodeOctetString();
		revstr1 = asnDecoder.decodeOctetString();
		revstr2 = asnDecoder.decodeOctetString();
		revstr3 = asnDecoder.decodeOctetString();
		revstr4 = asnDecoder.decodeOctetString();
		revstr5 = asnDecoder.decodeOctetString();
		revstr6 = asnDecoder.decodeOctetString();
		revstr7 = asnDecoder.decodeOctetString();
		revstr8 = asnDecoder.decodeOctetString();
		revstr9 = asnDecoder.decodeOctetString();
		
		asnDecoder.endSequence(first);
	}

	/**
	 * Writes thirty-one name = value lines at indent + 2 spaces, each ending in a comma except
	 * revstr9, which ends with a plain newline. The closing brace follows at indent spaces with no
	 * newline. With indent 4, fields start at column 6 and the brace at column 4. toString is
	 * called on each BigInteger, so all eighteen must be non-null before printing.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("id = ");ps.print(id.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("createtime = ");ps.print(createtime.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("title = ");ps.print(ByteArrayFormatter.format(title));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("desc = ");ps.print(ByteArrayFormatter.format(desc));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("giftid = ");ps.print(giftid.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("giftnum = ");ps.print(giftnum.toString());ps.println(',');
		// The list prints itself at indent + 2, and the comma is added after whatever it ends
		// with.
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("activeparticipantlist = ");activeparticipantlist.print(ps, indent + 2);ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("participantnum = ");ps.print(participantnum.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("markernum = ");ps.print(markernum.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("totalpoint = ");ps.print(totalpoint.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("averagepoint = ");ps.print(averagepoint.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("type = ");ps.print(type.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint1 = ");ps.print(revint1.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint2 = ");ps.print(revint2.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint3 = ");ps.print(revint3.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint4 = ");ps.print(revint4.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint5 = ");ps.print(revint5.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint6 = ");ps.print(revint6.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint7 = ");ps.print(revint7.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint8 = ");ps.print(revint8.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revint9 = ");ps.print(revint9.toString());ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr0 = ");ps.print(ByteArrayFormatter.format(revstr0));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr1 = ");ps.print(ByteArrayFormatter.format(revstr1));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr2 = ");ps.print(ByteArrayFormatter.format(revstr2));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr3 = ");ps.print(ByteArrayFormatter.format(revstr3));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr4 = ");ps.print(ByteArrayFormatter.format(revstr4));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr5 = ");ps.print(ByteArrayFormatter.format(revstr5));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr6 = ");ps.print(ByteArrayFormatter.format(revstr6));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr7 = ");ps.print(ByteArrayFormatter.format(revstr7));ps.println(',');
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr8 = ");ps.print(ByteArrayFormatter.format(revstr8));ps.println(',');
		// The last field gets a newline instead of a comma, so no trailing separator precedes the
		// brace.
		for(int i = 0; i < indent + 2; ++i) ps.print(' ');ps.print("revstr9 = ");ps.print(ByteArrayFormatter.format(revstr9));ps.println();
		for(int i = 0; i < indent ; ++i) ps.print(' ');
		ps.print('}');
	}
		
	/**
	 * Shorthand for a top-level print with no leading indentation.
	 */
	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	/**
	 * Renders the print output into an in-memory buffer. close flushes the PrintStream first, and
	 * the bytes are then decoded with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(buf);
		print(ps);
		ps.close();
		return buf.toString();
	}
}
