/*
 * Holds the five integer fields of one request and converts it to and from an ASN.1 SEQUENCE
 * through the codec encoder and decoder, or renders it as indented text. encode and decode visit
 * the fields in the same fixed order: year, month, day, position, then sex. A field added or moved
 * must therefore change both methods together, or decoding will put values into the wrong fields.
 * print and toString call toString on every field, so all five must be set before either is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBidHistory {

	public BigInteger	year;
	public BigInteger	month;
	public BigInteger	day;
	public BigInteger	position;
	public BigInteger	sex;

	public ReqGetBidHistory() {
	}

	/**
	 * Copies the references from the other message; BigInteger values are immutable, so the two
	 * objects can safely share them.
	 */
	public ReqGetBidHistory(ReqGetBidHistory that) {
		this.year = that.year;
		this.month = that.month;
		this.day = that.day;
		this.position = that.position;
		this.sex = that.sex;
	}

	/**
	 * The position returned by beginSequence is passed back to endSequence, which closes the
	 * SEQUENCE around the integers written between the two calls.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.year);
		encoder.encodeInteger(this.month);
		encoder.encodeInteger(this.day);
		encoder.encodeInteger(this.position);
		encoder.encodeInteger(this.sex);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.year = decoder.decodeInteger();
		this.month = decoder.decodeInteger();
		this.day = decoder.decodeInteger();
		this.position = decoder.decodeInteger();
		this.sex = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * Prints the header on the current line, then each field on its own line indented by indent +
	 * 2, with a comma after every field except sex. The closing brace goes at indent with no
	 * newline after it, so a caller that nests this value decides what follows.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("year = ");
		ps.print(this.year.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("month = ");
		ps.print(this.month.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("day = ");
		ps.print(this.day.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("position = ");
		ps.print(this.position.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("sex = ");
		ps.print(this.sex.toString());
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
