/*
 * Wraps a uid and a SkillInfoList in one ASN sequence, uid first. The list handles its own
 * encoding and decoding inside the outer sequence, and decode fills the list instance created by
 * the constructor rather than replacing it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddSkillv2 {
	
	public BigInteger uid;
	
	public SkillInfoList skillInfoList;
	
	
	public ReqAddSkillv2() {
		this.skillInfoList = new SkillInfoList();
	}
	/**
	 * The list is copied through its own copy constructor, not shared with val.
	 */
	public ReqAddSkillv2(ReqAddSkillv2 val) {
		this.uid = val.uid;
		this.skillInfoList = new SkillInfoList(val.skillInfoList);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		this.skillInfoList.encode(_enc);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		this.skillInfoList.decode(_dec);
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
		_out.print("skillInfoList");
		_out.print(" = ");
		// The nested list prints at _indent + 2, so its closing brace sits under the field name,
		// then the outer brace closes at _indent.
		this.skillInfoList.print(_out, _indent + 2);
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
