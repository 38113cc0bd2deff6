/*
 * Holds one session record as twenty-five public fields and converts it to and from an ASN.1
 * SEQUENCE through the AsnEncoder and AsnDecoder codec. encode writes the fields in declaration
 * order and decode reads them back in that same order, so the field order here is the wire layout
 * on both sides. print renders the record as an indented text block, and toString captures that
 * text into a String. PeiSessionInfoList calls encode, decode and print once for each element it
 * holds.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class PeiSessionInfo{
	/*session id*/
	public BigInteger	id;
	/*user1's uid*/
	public BigInteger	uid1;
	/*user2's uid*/
	public BigInteger	uid2;
	/*timestamp to request start*/
	public BigInteger	starttime;
	/*timestamp really start*/
	public BigInteger	realstarttime;
	/*timestamp end*/
	public BigInteger	endtime;
	/*status*/
	public BigInteger	status;
	/*last report time*/
	public BigInteger	lastreporttime;
	/*last time charge for gold*/
	public BigInteger	lastchargetime;
	/*global id*/
	public BigInteger	globalid;
	/*going-on id*/
	public BigInteger	goingonid;
	/*gold*/
	public BigInteger	gold;
	/*free times*/
	public BigInteger	freetimes;
	/*reserve*/
	public BigInteger	revint0;
	/*reserve*/
	public BigInteger	revint1;
	/*reserve*/
	public BigInteger	revint2;
	/*reserve*/
	public BigInteger	revint3;
	/*reserve*/
	public BigInteger	revint4;
	/*reserve*/
	public BigInteger	revint5;
	/*reserve*/
	public byte[]	revstr0;
	/*reserve*/
	public byte[]	revstr1;
	/*reserve*/
	public byte[]	revstr2;
	/*reserve*/
	public byte[]	revstr3;
	/*reserve*/
	public byte[]	revstr4;
	/*reserve*/
	public byte[]	revstr5;

	/**
	 * Leaves every field null. The caller must set all of them, or call decode, before using print
	 * or the copy constructor, because both dereference each field.
	 */
	public PeiSessionInfo(){
	}

	/**
	 * Copies a record field by field. BigInteger is immutable, so sharing its references is
	 * enough. Each byte array gets a new copy, so later edits to one record's reserve bytes do not
	 * show in the other.
	 */
	public PeiSessionInfo(PeiSessionInfo that){
		this.id	= that.id;
		this.uid1	= that.uid1;
		this.uid2	= that.uid2;
		this.starttime	= that.starttime;
		this.realstarttime	= that.realstarttime;
		this.endtime	= that.endtime;
		this.status	= that.status;
		this.lastreporttime	= that.lastreporttime;
		this.lastchargetime	= that.lastchargetime;
		this.globalid	= that.globalid;
		this.goingonid	= that.goingonid;
		this.gold	= that.gold;
		this.freetimes	= that.freetimes;
		this.revint0	= that.revint0;
		this.revint1	= that.revint1;
		this.revint2	= that.revint2;
		this.revint3	= that.revint3;
		this.revint4	= that.revint4;
		this.revint5	= that.revint5;
		// The source array's length is read first, so a null reserve array in the source throws
		// NullPointerException here. A zero-length array yields an empty copy.
		this.revstr0	= new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0,this.revstr0, 0, that.revstr0.length);
		this.revstr1	= new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0,this.revstr1, 0, that.revstr1.length);
		this.revstr2	= new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0,this.revstr2, 0, that.revstr2.length);
		this.revstr3	= new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0,this.revstr3, 0, that.revstr3.length);
		this.revstr4	= new byte[that.revstr4.length];
		System.arraycopy(that.revstr4, 0,this.revstr4, 0, that.revstr4.length);
		this.revstr5	= new byte[that.revstr5.length];
		System.arraycopy(that.revstr5, 0,this.revstr5, 0, that.revstr5.length);
	}

	/**
	 * The position returned by beginSequence is handed back to endSequence, so the two calls must
	 * bracket exactly these writes. Integers come first and octet strings last. Reordering or
	 * adding a field changes the encoding and must be mirrored in decode.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException{
		int pos = encoder.beginSequence();
		encoder.encodeInteger(id);
		encoder.encodeInteger(uid1);
		encoder.encodeInteger(uid2);
		encoder.encodeInteger(starttime);
		encoder.encodeInteger(realstarttime);
		encoder.encodeInteger(endtime);
		encoder.encodeInteger(status);
		encoder.encodeInteger(lastreporttime);
		encoder.encodeInteger(lastchargetime);
		encoder.encodeInteger(globalid);
		encoder.encodeInteger(goingonid);
		encoder.encodeInteger(gold);
		encoder.encodeInteger(freetimes);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeInteger(revint5);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.encodeOctetString(revstr5);
		encoder.endSequence(pos);
	}

	/**
	 * Reads the fields in the order encode writes them, with each call consuming the next element,
	 * so any mismatch shifts every later field. Every field is assigned, so a reused instance
	 * keeps nothing of its old contents once this returns normally.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int originalPos = dec.beginSequence();
		id	= dec.decodeInteger();
		uid1	= dec.decodeInteger();
		uid2	= dec.decodeInteger();
		starttime	= dec.decodeInteger();
		realstarttime	= dec.decodeInteger();
		endtime	= dec.decodeInteger();
		status	= dec.decodeInteger();
		lastreporttime	= dec.decodeInteger();
		lastchargetime	= dec.decodeInteger();
		globalid	= dec.decodeInteger();
		goingonid	= dec.decodeInteger();
		gold	= dec.decodeInteger();
		freetimes	= dec.decodeInteger();
		revint0	= dec.decodeInteger();
		revint1	= dec.decodeInteger();
		revint2	= dec.decodeInteger();
		revint3	= dec.decodeInteger();
		revint4	= dec.decodeInteger();
		revint5	= dec.decodeInteger();
		revstr0	= dec.decodeOctetString();
		revstr1	= dec.decodeOctetString();
		revstr2	= dec.decodeOctetString();
		revstr3	= dec.decodeOctetString();
		revstr4	= dec.decodeOctetString();
		revstr5	= dec.decodeOctetString();
		dec.endSequence(originalPos);
	}

	/**
	 * Writes the opening brace wherever the cursor already is, so the caller positions it. Each
	 * field sits on its own line indented by indent plus two, with a comma after every field but
	 * the last. The closing brace sits at indent with no newline after it. For indent 2, the
	 * output is "{ -- SEQUENCE --", then lines such as "    id = 7,", and it ends with "  }".
	 * Every BigInteger field must be non-null, since toString is called on each.
	 */
	public void print(PrintStream p, int indent){
		p.println("{ -- SEQUENCE --");
		int i;
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("id = ");
		p.print(id.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("uid1 = ");
		p.print(uid1.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("uid2 = ");
		p.print(uid2.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("starttime = ");
		p.print(starttime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("realstarttime = ");
		p.print(realstarttime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("endtime = ");
		p.print(endtime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("status = ");
		p.print(status.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("lastreporttime = ");
		p.print(lastreporttime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("lastchargetime = ");
		p.print(lastchargetime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("globalid = ");
		p.print(globalid.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("goingonid = ");
		p.print(goingonid.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("gold = ");
		p.print(gold.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("freetimes = ");
		p.print(freetimes.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revint0 = ");
		p.print(revint0.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revint1 = ");
		p.print(revint1.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revint2 = ");
		p.print(revint2.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revint3 = ");
		p.print(revint3.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revint4 = ");
		p.print(revint4.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revint5 = ");
		p.print(revint5.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revstr0 = ");
		// The reserve bytes go through ByteArrayFormatter, because an array's own toString shows
		// only its type and identity hash.
		p.print(ByteArrayFormatter.format(revstr0));
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revstr1 = ");
		p.print(ByteArrayFormatter.format(revstr1));
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revstr2 = ");
		p.print(ByteArrayFormatter.format(revstr2));
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revstr3 = ");
		p.print(ByteArrayFormatter.format(revstr3));
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revstr4 = ");
		p.print(ByteArrayFormatter.format(revstr4));
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("revstr5 = ");
		p.print(ByteArrayFormatter.format(revstr5));
		// The last field ends with a bare newline instead of a comma.
		p.println();
		for(i = 0; i < indent; i++) p.print(' ');
		// No newline follows the brace, so the enclosing printer can add whatever comma or line
		// break suits its position.
		p.print('}');
	}

	public void print(PrintStream p){
		print(p, 0);
	}

	@Override
	public String toString() {
		// Captures the print output in memory. close flushes the PrintStream into the buffer
		// before it is read, and the bytes become text in the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
	
};
