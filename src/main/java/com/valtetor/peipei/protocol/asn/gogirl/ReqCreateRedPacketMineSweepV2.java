/*
 * Carries six request values, five BigIntegers and one byte array, and converts them to and from
 * one ASN.1 SEQUENCE through AsnEncoder and AsnDecoder in a fixed field order. A copy constructor
 * duplicates an instance, and print and toString render the fields as indented text. All fields
 * are public and start null, so callers set each one before encoding or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateRedPacketMineSweepV2 {
	
	public BigInteger type;
	
	public BigInteger uid;
	
	public BigInteger cfgid;

	public byte[] tailnumbercollection;
	
	public BigInteger togroupid;
	
	public BigInteger gold;        //金币

	/**
	 * decode reads the same six elements in this same order and assigns them purely by position,
	 * so any reordering here must be mirrored there and by every peer that reads these bytes.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(cfgid);
		encoder.encodeOctetString(tailnumbercollection);
		encoder.encodeInteger(togroupid);
		encoder.encodeInteger(gold);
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
		decoder.endSequence(pos);
	}

	public ReqCreateRedPacketMineSweepV2() {
		
	}

	/**
	 * BigIntegers are immutable and can be shared, but the byte array is copied so later edits to
	 * either object's array stay separate; rhs.tailnumbercollection must be non-null or reading
	 * its length throws NullPointerException.
	 */
	public ReqCreateRedPacketMineSweepV2(ReqCreateRedPacketMineSweepV2 rhs) {
		this.type = rhs.type;
		this.uid = rhs.uid;
		this.cfgid = rhs.cfgid;
		this.tailnumbercollection = new byte[rhs.tailnumbercollection.length];
		System.arraycopy(rhs.tailnumbercollection, 0, this.tailnumbercollection, 0, rhs.tailnumbercollection.length);
		this.togroupid = rhs.togroupid;
		this.gold = rhs.gold;
	}

	/**
	 * Fields go one per line at indentLevel + 2 spaces, each but the last followed by a comma, and
	 * the closing brace gets indentLevel spaces and no newline; with indentLevel 4, field lines
	 * start with 6 spaces and the brace with 4.
	 */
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
		ps.println();
		for (i = 0; i < indentLevel; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
