/*
 * Carries seven request values, six BigIntegers and one byte array, and moves them to and from one
 * ASN.1 SEQUENCE via AsnEncoder and AsnDecoder in a fixed field order. The copy constructor
 * duplicates an instance, print lays the fields out as indented text, and toString captures that
 * text as a String. Fields are public and start null, so each must be set before encoding or
 * printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateRedPacketMineSweepV3 {
	
	public BigInteger type;
	
	public BigInteger uid;
	
	public BigInteger cfgid;

	public byte[] tailnumbercollection;
	
	public BigInteger togroupid;
	
	public BigInteger gold;        //金币
	
	public BigInteger luckynum;        //幸运号

	/**
	 * Writes type, uid, cfgid, tailnumbercollection, togroupid, gold and then luckynum; decode
	 * assigns values purely by position, so this order must match it element for element.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(cfgid);
		encoder.encodeOctetString(tailnumbercollection);
		encoder.encodeInteger(togroupid);
		encoder.encodeInteger(gold);
		encoder.encodeInteger(luckynum);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		type = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		cfgid = decoder.decodeInteger();
		tailnumbercollection = decoder.decodeOctetString();
		togroupid = decoder.decodeInteger();
		gold = decoder.decodeInteger();
		luckynum = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	public ReqCreateRedPacketMineSweepV3() {
		
	}

	/**
	 * Shares the immutable BigIntegers but allocates a fresh array for tailnumbercollection, so
	 * changing bytes in one object never shows in the other; a null array in rhs makes the length
	 * read throw NullPointerException.
	 */
	public ReqCreateRedPacketMineSweepV3(ReqCreateRedPacketMineSweepV3 rhs) {
		this.type = rhs.type;
		this.uid = rhs.uid;
		this.cfgid = rhs.cfgid;
		this.tailnumbercollection = new byte[rhs.tailnumbercollection.length];
		System.arraycopy(rhs.tailnumbercollection, 0, this.tailnumbercollection, 0, rhs.tailnumbercollection.length);
		this.togroupid = rhs.togroupid;
		this.gold = rhs.gold;
		this.luckynum = rhs.luckynum;
	}

	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		int i;
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("cfgid = ");
		ps.print(cfgid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("tailnumbercollection = ");
		ps.print(ByteArrayFormatter.format(tailnumbercollection));
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("togroupid = ");
		ps.print(togroupid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("gold = ");
		ps.print(gold.toString());
		// gold is not the last field here, so its line ends with a comma like the others and only
		// the luckynum line ends with a bare newline.
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("luckynum = ");
		ps.print(luckynum.toString());
		ps.println();
		for (i = 0; i < indentLevel; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * Prints into an in-memory buffer at indent 0; closing the PrintStream flushes it before the
	 * bytes are turned into a String with the platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
