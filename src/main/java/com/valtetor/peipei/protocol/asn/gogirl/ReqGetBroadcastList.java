/*
 * Maps four integers, uid, type, start and num, to and from an ASN.1 SEQUENCE in that order, and
 * prints them as indented text. encode and decode must list the fields in the same order, since
 * the SEQUENCE carries no field names. The copy constructor, print and toString all read the same
 * four fields, so a new field has to be added to each of them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBroadcastList {

	public BigInteger	uid;
	public BigInteger	type;
	public BigInteger	start;
	public BigInteger	num;

	public ReqGetBroadcastList() {
	}

	/**
	 * A shallow copy is enough here, because BigInteger cannot be changed after creation.
	 */
	public ReqGetBroadcastList(ReqGetBroadcastList that) {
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
	 * Reads the integers in the order encode wrote them. Each decoded value replaces the old
	 * field, and endSequence is given the saved start position.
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
	 * With uid 7, type 0, start 0, num 20 and indent 0, prints the header, then "  uid = 7,", "
	 * type = 0,", "  start = 0,", "  num = 20", and finally "}".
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
