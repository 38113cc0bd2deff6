/*
 * Pairs one integer, hashid, with a nested ImeiLogInfoList and converts the pair to and from an
 * ASN.1 SEQUENCE, hashid first and the list second. The list is created at construction and decode
 * fills it in place, while hashid stays null until assigned or decoded.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class HashImeiInfo {

	public BigInteger hashid;
	public ImeiLogInfoList imeiloginfolist = new ImeiLogInfoList();

	public HashImeiInfo() {
	}

	/**
	 * hashid is shared because BigInteger is immutable; the list is rebuilt through
	 * ImeiLogInfoList's copy constructor.
	 */
	public HashImeiInfo(HashImeiInfo value) {
		this.hashid = value.hashid;
		this.imeiloginfolist = new ImeiLogInfoList(value.imeiloginfolist);
	}

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		int _a_size = _a_enc.beginSequence();
		_a_enc.encodeInteger(hashid);
		imeiloginfolist.encode(_a_enc);
		_a_enc.endSequence(_a_size);
	}

	/**
	 * imeiloginfolist must be non-null, because decode writes into it instead of replacing it.
	 */
	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_lim = _a_dec.beginSequence();
		hashid = _a_dec.decodeInteger();
		imeiloginfolist.decode(_a_dec);
		_a_dec.endSequence(_a_lim);
	}

	/**
	 * hashid must be non-null here; the nested list prints at _a_indent + 2 and is followed by a
	 * bare newline because it is the last field.
	 */
	public void print(PrintStream _a_out, int _a_indent) {
		int i;

		_a_out.println("{ -- SEQUENCE --");
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("hashid = ");
		_a_out.print(hashid.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("imeiloginfolist = ");
		imeiloginfolist.print(_a_out, _a_indent + 2);
		_a_out.println();
		for (i = 0; i < _a_indent; i++)
			_a_out.print(' ');
		_a_out.print('}');
	}

	public void print(PrintStream _a_out) {
		print(_a_out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream _a_bout = new ByteArrayOutputStream();
		PrintStream _a_out = new PrintStream(_a_bout);
		print(_a_out);
		_a_out.close();
		return _a_bout.toString();
	}

}
