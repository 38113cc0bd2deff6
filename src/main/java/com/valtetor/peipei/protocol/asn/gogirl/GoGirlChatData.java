/*
 * Carries one chat message between Java objects and an ASN.1 SEQUENCE of seven scalar fields
 * followed by a nested GoGirlDataInfoList. encode writes the fields in declaration order and then
 * has the list encode itself inside the same sequence. decode reads them back in that exact order,
 * so the two methods must change together. print renders the same fields as indented text and
 * passes its indent to the nested list, and toString reuses print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * One chat message: sender uid, nick and sex, receiver and its type, the send time in seconds and microseconds, and the content items.
 */
public class GoGirlChatData {
	public BigInteger from;
	public byte[] fromnick;
	public BigInteger fromsex;
	public BigInteger to;
	public BigInteger totype;
	public BigInteger createtimes;
	public BigInteger createtimeus;
	/**
	 * Initialized here so a fresh object can be encoded or printed without first setting a list.
	 */
	public GoGirlDataInfoList chatdatalist = new GoGirlDataInfoList();

	public GoGirlChatData() {
	}

	/**
	 * Copies fromnick into a new array so later writes to either byte array stay local. The
	 * BigInteger fields can be shared because BigInteger is immutable. A null fromnick in val
	 * throws NullPointerException at the length read.
	 */
	public GoGirlChatData(final GoGirlChatData val) {
		this.from = val.from;
		this.fromnick = new byte[val.fromnick.length];
		System.arraycopy(val.fromnick, 0, this.fromnick, 0, val.fromnick.length);
		this.fromsex = val.fromsex;
		this.to = val.to;
		this.totype = val.totype;
		this.createtimes = val.createtimes;
		this.createtimeus = val.createtimeus;
		this.chatdatalist = new GoGirlDataInfoList(val.chatdatalist);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.from);
		encoder.encodeOctetString(this.fromnick);
		encoder.encodeInteger(this.fromsex);
		encoder.encodeInteger(this.to);
		encoder.encodeInteger(this.totype);
		encoder.encodeInteger(this.createtimes);
		encoder.encodeInteger(this.createtimeus);
		this.chatdatalist.encode(encoder);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.from = decoder.decodeInteger();
		this.fromnick = decoder.decodeOctetString();
		this.fromsex = decoder.decodeInteger();
		this.to = decoder.decodeInteger();
		this.totype = decoder.decodeInteger();
		this.createtimes = decoder.decodeInteger();
		this.createtimeus = decoder.decodeInteger();
		// A new list replaces the old one before decoding, so a list object that other code still
		// holds is left as it was.
		this.chatdatalist = new GoGirlDataInfoList();
		this.chatdatalist.decode(decoder);
		decoder.endSequence(len);
	}

	/**
	 * Fields go on lines indented by indent + 2 and the closing brace on indent; with indent 0
	 * that is two spaces per field and the brace in column 0. Every BigInteger field must be
	 * non-null, or its toString call throws NullPointerException.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("from = ");
		ps.print(from.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromnick = ");
		ps.print(ByteArrayFormatter.format(fromnick));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromsex = ");
		ps.print(fromsex.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("to = ");
		ps.print(to.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("totype = ");
		ps.print(totype.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("createtimes = ");
		ps.print(createtimes.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("createtimeus = ");
		ps.print(createtimeus.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("chatdatalist = ");
		// The list is printed at indent + 2, so its closing brace lines up with this object's
		// field names, and the println after it ends that line.
		chatdatalist.print(ps, indent + 2);
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
