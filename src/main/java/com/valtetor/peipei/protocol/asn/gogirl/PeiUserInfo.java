/*
 * Holds one user record, including a nested PeiIdList of sessions, and converts it to and from an
 * ASN.1 SEQUENCE through the AsnEncoder and AsnDecoder codec. encode writes the fields in
 * declaration order, with the sessions list third between status and laststarttime, and decode
 * reads them in that same order, so this order is the wire layout. print renders the record as
 * indented text and delegates the sessions list to its own print. toString captures that text, and
 * PeiUserInfoList drives these methods once for each element.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class PeiUserInfo{
	/*user id*/
	public BigInteger	uid;
	/*status*/
	public BigInteger	status;
	/*sessions that user is in*/
	public PeiIdList	sessions;
	/*last start time*/
	public BigInteger	laststarttime;
	/*last end time*/
	public BigInteger	lastendtime;
	/*base status*/
	public BigInteger	basestatus;
	/*timestamp*/
	public BigInteger	calluptime;
	/*weight*/
	public BigInteger	weight;
	/*gold left*/
	public BigInteger	leftgold;
	/*sex*/
	public BigInteger	sex;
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
	 * Creates the sessions list up front, because encode, decode and print call methods on it
	 * directly rather than assigning it. Every other field stays null until it is set or decoded.
	 */
	public PeiUserInfo(){
		sessions = new PeiIdList();
	}

	/**
	 * sessions is rebuilt through the PeiIdList copy constructor rather than shared. BigInteger
	 * references are shared, since BigInteger is immutable. Each reserve byte array is copied into
	 * a new array, which throws NullPointerException if the source array is null.
	 */
	public PeiUserInfo(PeiUserInfo that){
		this.uid	= that.uid;
		this.status	= that.status;
		this.sessions	= new PeiIdList(that.sessions);
		this.laststarttime	= that.laststarttime;
		this.lastendtime	= that.lastendtime;
		this.basestatus	= that.basestatus;
		this.calluptime	= that.calluptime;
		this.weight	= that.weight;
		this.leftgold	= that.leftgold;
		this.sex	= that.sex;
		this.revint0	= that.revint0;
		this.revint1	= that.revint1;
		this.revint2	= that.revint2;
		this.revint3	= that.revint3;
		this.revint4	= that.revint4;
		this.revint5	= that.revint5;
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
	 * The nested list is written inside this record's SEQUENCE, between beginSequence and the
	 * matching endSequence, so it is the third element. Moving it needs the same move in decode.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException{
		int pos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(status);
		sessions.encode(encoder);
		encoder.encodeInteger(laststarttime);
		encoder.encodeInteger(lastendtime);
		encoder.encodeInteger(basestatus);
		encoder.encodeInteger(calluptime);
		encoder.encodeInteger(weight);
		encoder.encodeInteger(leftgold);
		encoder.encodeInteger(sex);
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

	public void decode(AsnDecoder dec) throws AsnCodecException{
		int originalPos = dec.beginSequence();
		uid	= dec.decodeInteger();
		status	= dec.decodeInteger();
		// Fills the existing list object in place instead of assigning a new one, so sessions must
		// already be non-null when decode runs.
		sessions.decode(dec);
		laststarttime	= dec.decodeInteger();
		lastendtime	= dec.decodeInteger();
		basestatus	= dec.decodeInteger();
		calluptime	= dec.decodeInteger();
		weight	= dec.decodeInteger();
		leftgold	= dec.decodeInteger();
		sex	= dec.decodeInteger();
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
	 * Follows the same layout as the session record's print. For indent 0, the fields start two
	 * spaces in and the closing brace lands at column zero with no newline. Every BigInteger field
	 * and sessions must be non-null.
	 */
	public void print(PrintStream p, int indent){
		p.println("{ -- SEQUENCE --");
		int i;
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("uid = ");
		p.print(uid.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("status = ");
		p.print(status.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("sessions = ");
		// The nested list prints its header right after the label and is given indent plus two,
		// the level of this record's fields. The comma on the next line follows its closing brace.
		sessions.print(p, indent + 2);
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("laststarttime = ");
		p.print(laststarttime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("lastendtime = ");
		p.print(lastendtime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("basestatus = ");
		p.print(basestatus.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("calluptime = ");
		p.print(calluptime.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("weight = ");
		p.print(weight.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("leftgold = ");
		p.print(leftgold.toString());
		p.println(',');
		for(i = 0; i < indent + 2; i++) p.print(' ');
		p.print("sex = ");
		p.print(sex.toString());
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
		// The reserve bytes go through ByteArrayFormatter rather than the array's own toString.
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
		p.println();
		for(i = 0; i < indent; i++) p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p){
		print(p, 0);
	}

	@Override
	public String toString() {
		// close flushes the PrintStream into the buffer before it is converted with the platform
		// default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
	
};
