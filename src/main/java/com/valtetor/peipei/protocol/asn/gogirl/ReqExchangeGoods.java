/*
 * Carries uid, goodsname and score and converts them to and from a SEQUENCE, with goodsname as an
 * octet string between the two integers. decode reads the fields in the order encode writes them,
 * and print and toString render them one per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqExchangeGoods {

	/**
	 * 用户id
	 */
	public BigInteger uid; 

	/**
	 * 商品名称
	 */
	public byte[] goodsname;

	public BigInteger score;

	public ReqExchangeGoods() {
	}

	/**
	 * goodsname gets its own copy of the array, so edits to the source array stay out of this
	 * object; the source's goodsname must be non-null.
	 */
	public ReqExchangeGoods(ReqExchangeGoods that) {
		this.uid = that.uid;
		this.goodsname = new byte[that.goodsname.length];
		System.arraycopy(that.goodsname, 0, this.goodsname, 0, that.goodsname.length);
		this.score = that.score;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.goodsname);
		encoder.encodeInteger(this.score);
		encoder.endSequence(marker_1);
		return;
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.goodsname = decoder.decodeOctetString();
		this.score = decoder.decodeInteger();
		decoder.endSequence(marker_2);
		return;
	}

	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("uid = ");
		p.print(this.uid.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("goodsname = ");
		// goodsname is a byte array, so it is formatted by ByteArrayFormatter rather than printed
		// with toString.
		p.print(ByteArrayFormatter.format(this.goodsname));
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("score = ");
		// score is the last field, so its line has no trailing comma.
		p.print(this.score.toString());
		p.println();
		for (int i = 0; i < indent; i++) {
			p.print(' ');
		}
		p.print('}');
	}

	public void print(PrintStream p) {
		this.print(p, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(b);
		this.print(p);
		p.close();
		return b.toString();
	}
}
