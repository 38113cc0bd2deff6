/*
 * Carries uid, goodsname, score and silvercoin and converts them to and from a SEQUENCE; its
 * layout matches ReqExchangeGoodsV2 field for field, with silvercoin in the slot where that class
 * has goldcoin, so the two encodings have the same shape. print and toString give a
 * one-field-per-line dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqExchangeGoodsV3 {
	
	/**
	 * 用户id
	 */
	public BigInteger uid; 
	
	/**
	 * 商品名称
	 */
	public byte[] goodsname;
	
	public BigInteger score;
	
	public BigInteger silvercoin;

	public ReqExchangeGoodsV3() {
	}
	
	/**
	 * goodsname is copied into a fresh array and must be non-null; the immutable BigInteger fields
	 * are shared by reference.
	 */
	public ReqExchangeGoodsV3(ReqExchangeGoodsV3 that) {
		this.uid = that.uid;
		this.goodsname = new byte[that.goodsname.length];
		System.arraycopy(that.goodsname, 0, this.goodsname, 0, that.goodsname.length);
		this.score = that.score;
		this.silvercoin = that.silvercoin;
	}
	
	/**
	 * Writes uid, goodsname, score and silvercoin in that order; decode must read in the same
	 * order, since the second slot is an octet string and the rest are integers.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.goodsname);
		encoder.encodeInteger(this.score);
		encoder.encodeInteger(this.silvercoin);
		encoder.endSequence(marker_1);
		return;
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.goodsname = decoder.decodeOctetString();
		this.score = decoder.decodeInteger();
		this.silvercoin = decoder.decodeInteger();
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
		p.print(ByteArrayFormatter.format(this.goodsname));
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("score = ");
		p.print(this.score.toString());
        // score keeps a trailing comma because silvercoin follows; only the last field line omits
        // it.
        p.println(',');
        for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("silvercoin = ");
		p.print(this.silvercoin.toString());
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
