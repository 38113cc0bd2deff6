/*
 * Encodes and decodes a three-integer ASN SEQUENCE of uid, start and num, and prints it as
 * indented text. The only contract between encode and decode is the shared field order, since
 * nothing on the wire names a value.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRankSkillList
{
	public BigInteger uid;
	public BigInteger start;
	public BigInteger num;

	public ReqGetRankSkillList()
	{
	}

	/**
	 * Each field reference is copied; the immutability of BigInteger makes this shared state
	 * harmless.
	 */
	public ReqGetRankSkillList(ReqGetRankSkillList that)
	{
		this.uid = that.uid;
		this.start = that.start;
		this.num = that.num;
	}

	/**
	 * The handle from beginSequence must go to endSequence unchanged so the encoder closes this
	 * SEQUENCE.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(start);
		_enc.encodeInteger(num);
		_enc.endSequence(_xnstk__);

	}

	/**
	 * Overwrites all three fields of this instance in wire order, uid, start, num.
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		start = _dec.decodeInteger();
		num = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * Example: indent 0, uid 4, start 10, num 10 prints "{ -- SEQUENCE --", "  uid = 4,", "  start
	 * = 10,", "  num = 10", "}". A null field raises NullPointerException.
	 */
	public void print(PrintStream _ps, int _indent)
	{
		_ps.println("{ -- SEQUENCE --");
		int _i;
		for (_i = 0; _i < _indent + 2; _i++)
			_ps.print(' ');
		_ps.print("uid = ");
		_ps.print(uid.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent + 2; _i++)
			_ps.print(' ');
		_ps.print("start = ");
		_ps.print(start.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent + 2; _i++)
			_ps.print(' ');
		_ps.print("num = ");
		_ps.print(num.toString());
		_ps.println();
		for (_i = 0; _i < _indent; _i++)
			_ps.print(' ');
		_ps.print('}');
	}

	public void print(PrintStream _ps)
	{
		this.print(_ps, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
