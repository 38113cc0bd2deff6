/*
 * Holds a two-field reply, an integer code and a message byte string, and moves it to and from one
 * ASN.1 sequence through the codec. encode and decode handle retcode first and retmsg second,
 * between matching begin and end sequence calls. print writes a readable indented form, and
 * toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspExchangeGoodsV2 {

	public BigInteger retcode;
	public byte[] retmsg;

	public RspExchangeGoodsV2() {
	}

	/**
	 * A new array receives a copy of retmsg, and the immutable BigInteger retcode is shared. A
	 * null retmsg in other throws NullPointerException.
	 */
	public RspExchangeGoodsV2(RspExchangeGoodsV2 other) {
		this.retcode = other.retcode;
		this.retmsg = new byte[other.retmsg.length];
		System.arraycopy(other.retmsg, 0, this.retmsg, 0, other.retmsg.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value from beginSequence ties this sequence to its closing endSequence call. Both
		// must wrap the two field writes.
		int saved=encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(saved);
	}

	/**
	 * Fields are replaced as they are read, so an exception after retcode leaves retcode already
	 * changed.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int saved=decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved);
	}

	/**
	 * For indent 4, the field lines start six spaces in and "}" four. print adds no newline after
	 * the brace, so callers control what follows.
	 */
	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retcode = ");
		p.print(this.retcode.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retmsg = ");
		p.print(ByteArrayFormatter.format(this.retmsg));
		p.println();
		for (int i = 0; i < indent; i++)p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(os);
		print(p);
		p.close();
		return os.toString();
	}
}
