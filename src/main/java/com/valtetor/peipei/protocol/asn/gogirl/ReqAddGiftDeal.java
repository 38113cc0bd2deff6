/*
 * Describes a request made of two integers followed by a nested GiftDealInfo, serialized as one
 * ASN sequence whose elements appear in field order. encode and decode must walk uid, type and
 * giftdeal in the same order, since the decoder assigns values by position; the nested value
 * encodes and decodes itself inside the outer sequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddGiftDeal {
	
	public BigInteger uid;
	
	public BigInteger type;
	
	public GiftDealInfo giftdeal;
	
	
	/**
	 * giftdeal is created here because decode fills the existing object instead of assigning a new
	 * one.
	 */
	public ReqAddGiftDeal() {
		this.giftdeal = new GiftDealInfo();
	}
	public ReqAddGiftDeal(ReqAddGiftDeal val) {
		this.uid = val.uid;
		this.type = val.type;
		// The nested value is rebuilt through its own copy constructor, so the copy does not share
		// that object with val.
		this.giftdeal = new GiftDealInfo(val.giftdeal);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(type);
		this.giftdeal.encode(_enc);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		type = _dec.decodeInteger();
		this.giftdeal.decode(_dec);
		_dec.endSequence(_pos);
	}
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("uid");
		_out.print(" = ");
		_out.print(this.uid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("type");
		_out.print(" = ");
		_out.print(this.type.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("giftdeal");
		_out.print(" = ");
		// The nested value is printed two spaces deeper, so its closing brace lines up under the
		// field name.
		this.giftdeal.print(_out, _indent + 2);
		_out.println();
		for (int _i = 0; _i < _indent; ++_i) { _out.print(' '); }
		_out.print('}');
	}
	
	public void print(PrintStream _out) {
		print(_out, 0);
	}
	
	public String toString() {
		ByteArrayOutputStream _baos = new ByteArrayOutputStream();
		PrintStream _out = new PrintStream(_baos);
		print(_out);
		_out.close();
		return _baos.toString();
	}
}
