/*
 * Pairs a group id with a user id and moves them through an ASN sequence, encoding groupid before
 * uid; decode must read them in that same order or the two values are swapped.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddGroupMember {
	
	public BigInteger groupid;
	
	public BigInteger uid;
	
	
	public ReqAddGroupMember() {
	}
	/**
	 * Both fields are immutable BigIntegers, so copying the references is enough.
	 */
	public ReqAddGroupMember(ReqAddGroupMember val) {
		this.groupid = val.groupid;
		this.uid = val.uid;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(groupid);
		_enc.encodeInteger(uid);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		groupid = _dec.decodeInteger();
		uid = _dec.decodeInteger();
		_dec.endSequence(_pos);
	}
	/**
	 * Every field line but the last ends with a comma, so adding a field means moving that rule.
	 * With groupid 3 and uid 9 the body reads '  groupid = 3,' then '  uid = 9'.
	 */
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("groupid");
		_out.print(" = ");
		_out.print(this.groupid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("uid");
		_out.print(" = ");
		_out.print(this.uid.toString());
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
