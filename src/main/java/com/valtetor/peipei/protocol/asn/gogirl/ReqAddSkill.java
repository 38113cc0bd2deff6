/*
 * Carries a skill entry made of a uid, title and description as byte strings, and two further
 * integers, giftid and giftnum, written as one ASN sequence in that field order and read back the
 * same way. Integers and octet strings alternate, and encode and decode must keep the same order
 * so each value lands in its own field. print renders the byte fields through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddSkill {
	
	public BigInteger uid;
	
	public byte[] title;
	
	public byte[] desc;
	
	public BigInteger giftid;
	
	public BigInteger giftnum;
	
	
	public ReqAddSkill() {
	}
	/**
	 * title and desc get their own arrays so the copy is independent of val's buffers, while the
	 * three immutable integers are shared; neither array may be null.
	 */
	public ReqAddSkill(ReqAddSkill val) {
		this.uid = val.uid;
		this.title = new byte[val.title.length];
		System.arraycopy(val.title, 0, this.title, 0, val.title.length);
		this.desc = new byte[val.desc.length];
		System.arraycopy(val.desc, 0, this.desc, 0, val.desc.length);
		this.giftid = val.giftid;
		this.giftnum = val.giftnum;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		// title precedes desc; both are octet strings, so a swapped order in only one of encode or
		// decode would exchange them unnoticed.
		_enc.encodeOctetString(title);
		_enc.encodeOctetString(desc);
		_enc.encodeInteger(giftid);
		_enc.encodeInteger(giftnum);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		title = _dec.decodeOctetString();
		desc = _dec.decodeOctetString();
		giftid = _dec.decodeInteger();
		giftnum = _dec.decodeInteger();
		_dec.endSequence(_pos);
	}
	/**
	 * Byte fields are rendered by ByteArrayFormatter and integers by toString; every field must be
	 * non-null, and only giftnum, the last, ends without a comma.
	 */
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("uid");
		_out.print(" = ");
		_out.print(this.uid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("title");
		_out.print(" = ");
		_out.print(ByteArrayFormatter.format(this.title));
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("desc");
		_out.print(" = ");
		_out.print(ByteArrayFormatter.format(this.desc));
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("giftid");
		_out.print(" = ");
		_out.print(this.giftid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("giftnum");
		_out.print(" = ");
		_out.print(this.giftnum.toString());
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
