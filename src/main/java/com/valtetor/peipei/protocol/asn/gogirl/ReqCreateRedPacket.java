/*
 * Models a red-packet request with a uid, a togroupid, a totalgoldcoin, a portionnum and a desc
 * byte array. The fields travel as one ASN sequence in the order uid, togroupid, totalgoldcoin,
 * portionnum, desc, which encode and decode share. print and toString turn the values into an
 * indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateRedPacket {

	public BigInteger uid;

	public BigInteger togroupid;

	public BigInteger totalgoldcoin;

	public BigInteger portionnum;

	/* 红包的描述 */
	public byte[] desc;

	public ReqCreateRedPacket() {
	}

	/**
	 * The desc bytes are copied, so changing either object's desc array afterwards leaves the
	 * other unchanged. A null desc in the source throws NullPointerException.
	 */
	public ReqCreateRedPacket(final ReqCreateRedPacket that) {
		this.uid = that.uid;
		this.togroupid = that.togroupid;
		this.totalgoldcoin = that.totalgoldcoin;
		this.portionnum = that.portionnum;
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// No checks are made on the values here. totalgoldcoin and portionnum go to the encoder
		// exactly as set, zero or negative included.
		final int position = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(togroupid);
		encoder.encodeInteger(totalgoldcoin);
		encoder.encodeInteger(portionnum);
		encoder.encodeOctetString(desc);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		final int position = decoder.beginSequence();
		uid = decoder.decodeInteger();
		togroupid = decoder.decodeInteger();
		totalgoldcoin = decoder.decodeInteger();
		portionnum = decoder.decodeInteger();
		desc = decoder.decodeOctetString();
		decoder.endSequence(position);
	}

	public void print(PrintStream out, int level) {
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("uid = ");
		
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("togroupid = ");
		
		out.print(togroupid.toString());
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
		
		out.print("portionnum = ");
		
		out.print(portionnum.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("desc = ");
		
		{
			// desc is the last field, so its line ends with a plain newline instead of a comma.
			// With level 0, the output closes with the desc line followed by "}" at column 0.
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
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
