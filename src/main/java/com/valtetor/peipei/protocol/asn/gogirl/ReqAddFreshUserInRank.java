/*
 * Carries a single integer uid and writes it to or reads it from an ASN sequence through the
 * codec's encoder and decoder, with print and toString giving a readable dump of the value.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddFreshUserInRank {
	
	public BigInteger uid;
	
	
	public ReqAddFreshUserInRank() {
	}
	/**
	 * BigInteger is immutable, so sharing the reference is enough for an independent copy.
	 */
	public ReqAddFreshUserInRank(ReqAddFreshUserInRank val) {
		this.uid = val.uid;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		_dec.endSequence(_pos);
	}
	/**
	 * With uid 7 and indent 0 this prints '{ -- SEQUENCE --', then '  uid = 7', then '}' with no
	 * trailing newline; uid must be non-null because its toString is called.
	 */
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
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
