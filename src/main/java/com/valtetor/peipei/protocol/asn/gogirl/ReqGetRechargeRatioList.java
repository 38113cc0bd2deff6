/*
 * Two-integer ASN SEQUENCE of uid and fromos that can be encoded, decoded and printed. encode and
 * decode must keep the order uid, fromos, since values are matched to fields by position alone.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRechargeRatioList
{
	public BigInteger uid;
	public BigInteger fromos;

	public ReqGetRechargeRatioList()
	{
	}

	/**
	 * Copies both references; BigInteger values are immutable, so sharing them is harmless.
	 */
	public ReqGetRechargeRatioList(ReqGetRechargeRatioList that)
	{
		this.uid = that.uid;
		this.fromos = that.fromos;
	}

	/**
	 * The int from beginSequence identifies the open SEQUENCE for endSequence.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(fromos);
		_enc.endSequence(_xnstk__);

	}

	/**
	 * decode overwrites both fields of this instance in wire order.
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		fromos = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * Example: indent 0, uid 12, fromos 2 prints "{ -- SEQUENCE --", "  uid = 12,", "  fromos =
	 * 2", "}" without a final newline. A null field throws NullPointerException.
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
		_ps.print("fromos = ");
		_ps.print(fromos.toString());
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
