/*
 * Six-integer ASN SEQUENCE of uid, start, type, tagid, sorttype and num. encode and decode list
 * the fields in that exact order, and the wire form relies on it because values carry no names.
 * print renders them in the same order at indent+2, and toString returns that rendering. Unlike
 * the three-field group-list request, num comes last here, after the three extra fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRankGroupListV2
{
	public BigInteger uid;
	public BigInteger start;
	public BigInteger type;
	public BigInteger tagid;
	public BigInteger sorttype;
	public BigInteger num;

	public ReqGetRankGroupListV2()
	{
	}

	/**
	 * Copies six references; BigInteger is immutable, so the copy and the source can share them.
	 */
	public ReqGetRankGroupListV2(ReqGetRankGroupListV2 that)
	{
		this.uid = that.uid;
		this.start = that.start;
		this.type = that.type;
		this.tagid = that.tagid;
		this.sorttype = that.sorttype;
		this.num = that.num;
	}

	/**
	 * Wire order is uid, start, type, tagid, sorttype, num; moving any line silently shifts values
	 * into the wrong fields on the other side.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(start);
		_enc.encodeInteger(type);
		_enc.encodeInteger(tagid);
		_enc.encodeInteger(sorttype);
		_enc.encodeInteger(num);
		_enc.endSequence(_xnstk__);

	}

	/**
	 * Assignments follow encode's order. A decode error partway through leaves the earlier fields
	 * updated and the later ones unchanged.
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		start = _dec.decodeInteger();
		type = _dec.decodeInteger();
		tagid = _dec.decodeInteger();
		sorttype = _dec.decodeInteger();
		num = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * Example: indent 2 puts each field line at four spaces, for example "    tagid = 5,", and the
	 * closing brace at two spaces. The opening header is printed with no indent of its own, since
	 * the caller is expected to have positioned it.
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
		_ps.print("type = ");
		_ps.print(type.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent + 2; _i++)
			_ps.print(' ');
		_ps.print("tagid = ");
		_ps.print(tagid.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent + 2; _i++)
			_ps.print(' ');
		_ps.print("sorttype = ");
		_ps.print(sorttype.toString());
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
		// The text goes through an in-memory buffer that close flushes, then is decoded with the
		// platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
