/*
 * Holds a gift delivery request as an ASN.1 SEQUENCE of five INTEGERs, fromuid through
 * isanonymous. Its encode, decode and print match those of ReqDeliverGiftV2 line for line. So the
 * bytes for equal field values are identical, and nothing in this class tells the two apart on the
 * wire. Any change to the layout here should be weighed against that twin.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Same fields as ReqDeliverGiftV2, sent under its own choice id.
 */
public class ReqDeliverGiftV3 {
	public BigInteger fromuid;
	public BigInteger touid;
	public BigInteger giftid;
	public BigInteger giftnum;
	public BigInteger isanonymous;

	public ReqDeliverGiftV3() {
	}

	/**
	 * Copies references only; because BigInteger is immutable, this gives an independent copy in
	 * effect.
	 */
	public ReqDeliverGiftV3(final ReqDeliverGiftV3 val) {
		this.fromuid = val.fromuid;
		this.touid = val.touid;
		this.giftid = val.giftid;
		this.giftnum = val.giftnum;
		this.isanonymous = val.isanonymous;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.fromuid);
		encoder.encodeInteger(this.touid);
		encoder.encodeInteger(this.giftid);
		encoder.encodeInteger(this.giftnum);
		encoder.encodeInteger(this.isanonymous);
		encoder.endSequence(len);
	}

	/**
	 * Reads the five integers in encode's order, then closes the sequence with the value from
	 * beginSequence.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.fromuid = decoder.decodeInteger();
		this.touid = decoder.decodeInteger();
		this.giftid = decoder.decodeInteger();
		this.giftnum = decoder.decodeInteger();
		this.isanonymous = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Calling toString on each BigInteger means all five fields must be set before printing.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromuid = ");
		ps.print(fromuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("touid = ");
		ps.print(touid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("giftid = ");
		ps.print(giftid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("giftnum = ");
		ps.print(giftnum.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("isanonymous = ");
		ps.print(isanonymous.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		// The brace is printed without a newline; callers that nest this block end the line
		// themselves.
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
