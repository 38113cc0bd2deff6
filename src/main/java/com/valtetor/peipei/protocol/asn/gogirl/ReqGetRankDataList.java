/*
 * Packs four integers, uid, rankid, start and num, into an ASN SEQUENCE and unpacks them again in
 * the same positional order. print and toString give a readable dump. Because no tags or names are
 * written per field, encode and decode have to list the fields identically for a round trip to
 * give back the values it started with.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRankDataList
{
	public BigInteger uid;
	public BigInteger rankid;
	public BigInteger start;
	public BigInteger num;

	public ReqGetRankDataList()
	{
	}

	/**
	 * Shallow copy of all four references, which is enough because BigInteger values cannot
	 * change.
	 */
	public ReqGetRankDataList(ReqGetRankDataList that)
	{
		this.uid = that.uid;
		this.rankid = that.rankid;
		this.start = that.start;
		this.num = that.num;
	}

	/**
	 * Writes exactly four INTEGERs; a decoder expecting a different count would fail or misread at
	 * endSequence.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(rankid);
		_enc.encodeInteger(start);
		_enc.encodeInteger(num);
		_enc.endSequence(_xnstk__);

	}

	/**
	 * The handle from beginSequence ties this endSequence to the sequence just opened.
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		rankid = _dec.decodeInteger();
		start = _dec.decodeInteger();
		num = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * Example: indent 0 with uid 1, rankid 3, start 0, num 20 prints the header, four lines "  uid
	 * = 1," through "  num = 20", and "}". A null field throws NullPointerException.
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
		_ps.print("rankid = ");
		_ps.print(rankid.toString());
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
