/*
 * Models a request of four integers, uid, type, start and num, carried as one ASN sequence. encode
 * and decode walk the fields in that order, which fixes the wire layout, so a change to one method
 * needs the same change in the other. print renders the values as indented text, and toString
 * returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRelevantPeopleList {

	public BigInteger uid;

	public BigInteger type;

	public BigInteger start;

	public BigInteger num;

	public ReqGetRelevantPeopleList() {

	}

	public ReqGetRelevantPeopleList(ReqGetRelevantPeopleList that) {
		this.uid = that.uid;
		this.type = that.type;
		this.start = that.start;
		this.num = that.num;
	}

	/**
	 * Order is uid, type, start, num; decode assigns by position, so inserting or reordering a
	 * call here without the same change there shifts every later field.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int before = enc.beginSequence();

		enc.encodeInteger(uid);
		enc.encodeInteger(type);
		enc.encodeInteger(start);
		enc.encodeInteger(num);

		enc.endSequence(before);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int end = dec.beginSequence();

		uid = dec.decodeInteger();
		type = dec.decodeInteger();
		start = dec.decodeInteger();
		num = dec.decodeInteger();

		dec.endSequence(end);
	}

	/**
	 * Each field line ends with a comma except num; with level 0 and values 1, 2, 0, 20 the field
	 * lines are "  uid = 1,", "  type = 2,", "  start = 0,", "  num = 20", then "}" with no
	 * newline.
	 */
	public void print(PrintStream out, int level) {
		int curLevel = 0;
		out.println("{ -- SEQUENCE --");
		curLevel = level + 2;

		for (int i = 0; i < curLevel; i++)
			out.print(' ');
		out.print("uid = ");

		out.print(uid.toString());
		out.println(',');

		for (int i = 0; i < curLevel; i++)
			out.print(' ');
		out.print("type = ");

		out.print(type.toString());
		out.println(',');

		for (int i = 0; i < curLevel; i++)
			out.print(' ');
		out.print("start = ");

		out.print(start.toString());
		out.println(',');

		for (int i = 0; i < curLevel; i++)
			out.print(' ');
		out.print("num = ");

		out.print(num.toString());
		out.println();

		curLevel = level;
		for (int i = 0; i < curLevel; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
