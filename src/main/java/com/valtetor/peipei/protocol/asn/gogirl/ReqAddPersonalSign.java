/*
 * Packs a uid, a type code and raw bytes into one ASN sequence, the bytes as an octet string, and
 * reads them back in that order. print shows the bytes through ByteArrayFormatter rather than as
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddPersonalSign {
	
	public BigInteger uid;
	
	public BigInteger type;
	
	/**
	 * Raw octet payload; holds whatever array decode returns or the caller assigns.
	 */
	public byte[] data;
	
	
	public ReqAddPersonalSign() {
	}
	/**
	 * The bytes are duplicated with System.arraycopy so later writes to either object's data don't
	 * reach the other; val.data must be non-null.
	 */
	public ReqAddPersonalSign(ReqAddPersonalSign val) {
		this.uid = val.uid;
		this.type = val.type;
		this.data = new byte[val.data.length];
		System.arraycopy(val.data, 0, this.data, 0, val.data.length);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(type);
		_enc.encodeOctetString(data);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		type = _dec.decodeInteger();
		// decode replaces data with the array the decoder returns instead of filling the old one.
		data = _dec.decodeOctetString();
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
		_out.print("data");
		_out.print(" = ");
		_out.print(ByteArrayFormatter.format(this.data));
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
