/*
 * Represents a private red-packet request between fromuid and touid, with gold and silver coin
 * totals and a desc byte array, serialised as one ASN sequence. encode writes fromuid, touid,
 * totalgoldcoin, totalsilvercoin and desc in that order, and decode reads them in the same order.
 * The four integers sit next to each other with the same type, so an order mismatch between the
 * two methods would not show up as a type clash but would swap values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreatePrivateRedPacket {

	public BigInteger fromuid;

	public BigInteger touid;

	public BigInteger totalgoldcoin;

	public BigInteger totalsilvercoin;

	public byte[] desc;

	public ReqCreatePrivateRedPacket() {
	}

	/**
	 * Only desc needs a fresh array. The two uids and the two coin totals are immutable
	 * BigIntegers and are shared with the source.
	 */
	public ReqCreatePrivateRedPacket(final ReqCreatePrivateRedPacket that) {
		this.fromuid = that.fromuid;
		this.touid = that.touid;
		this.totalgoldcoin = that.totalgoldcoin;
		this.totalsilvercoin = that.totalsilvercoin;
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		final int position = encoder.beginSequence();
		encoder.encodeInteger(fromuid);
		encoder.encodeInteger(touid);
		encoder.encodeInteger(totalgoldcoin);
		encoder.encodeInteger(totalsilvercoin);
		encoder.encodeOctetString(desc);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		final int position = decoder.beginSequence();
		fromuid = decoder.decodeInteger();
		touid = decoder.decodeInteger();
		totalgoldcoin = decoder.decodeInteger();
		totalsilvercoin = decoder.decodeInteger();
		desc = decoder.decodeOctetString();
		decoder.endSequence(position);
	}

	/**
	 * Every BigInteger field must be set: a null one throws NullPointerException at its toString
	 * call, and any text printed before that point stays in the stream.
	 */
	public void print(PrintStream out, int level) {
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("fromuid = ");
		
		out.print(fromuid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("touid = ");
		
		out.print(touid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("totalgoldcoin = ");
		
		out.print(totalgoldcoin.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("totalsilvercoin = ");
		
		out.print(totalsilvercoin.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("desc = ");
		
		{
			out.print(ByteArrayFormatter.format(desc));
			out.println();
		}
		
		for (int i = 0; i < level; ++i) {
			out.print(' ');
		}
		
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		// Calls print with level 0, so the text starts with "{ -- SEQUENCE --" and ends with an
		// unindented closing brace and no trailing newline.
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
