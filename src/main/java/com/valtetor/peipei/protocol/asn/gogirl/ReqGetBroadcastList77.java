/*
 * Has the same four integer fields, in the same order, as ReqGetBroadcastList and makes the same
 * encoder calls. The two classes therefore produce identical encodings for equal values, and
 * either can decode the other's output. print renders the fields one per line inside braces, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBroadcastList77 {

	public BigInteger	uid;
	public BigInteger	type;
	public BigInteger	start;
	public BigInteger	num;

	public ReqGetBroadcastList77() {
	}

	/**
	 * Copies all four references. The source must be non-null, though its fields may be null
	 * because nothing here reads their values.
	 */
	public ReqGetBroadcastList77(ReqGetBroadcastList77 that) {
		this.uid = that.uid;
		this.type = that.type;
		this.start = that.start;
		this.num = that.num;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.start);
		encoder.encodeInteger(this.num);
		encoder.endSequence(pos);
	}

	/**
	 * Relies on the encoded order uid, type, start, num; reordering here without reordering encode
	 * would mix up the values.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.type = decoder.decodeInteger();
		this.start = decoder.decodeInteger();
		this.num = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * Calls toString on each field, so any null field raises a NullPointerException part-way
	 * through, after earlier lines have already been printed.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(this.uid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(this.type.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("start = ");
		ps.print(this.start.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("num = ");
		ps.print(this.num.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
