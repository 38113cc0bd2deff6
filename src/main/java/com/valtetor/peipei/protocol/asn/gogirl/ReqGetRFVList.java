/*
 * Carries four integers, uid, type, start and num, as an ASN SEQUENCE. encode writes them and
 * decode reads them back by position only, so both methods must keep the order uid, type, start,
 * num. print renders the same fields in that order as indented text, and toString captures that
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRFVList
{
	public BigInteger uid;
	public BigInteger type;
	public BigInteger start;
	public BigInteger num;

	public ReqGetRFVList()
	{
	}

	public ReqGetRFVList(ReqGetRFVList that)
	{
		this.uid = that.uid;
		this.type = that.type;
		this.start = that.start;
		this.num = that.num;
	}

	/**
	 * Field order here is the wire contract; swapping start and num would still decode without
	 * error, but with the two values exchanged.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(type);
		_enc.encodeInteger(start);
		_enc.encodeInteger(num);
		_enc.endSequence(_xnstk__);

	}

	/**
	 * Fields are assigned as each value is read, so if decodeInteger throws partway through, the
	 * earlier fields already hold the new values and the later ones keep the old.
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		type = _dec.decodeInteger();
		start = _dec.decodeInteger();
		num = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * Each field goes on its own line at indent+2, with a comma after all but num. With indent 4,
	 * fields start at column 6 and the closing brace at column 4.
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
		_ps.print("type = ");
		_ps.print(type.toString());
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
		// Output goes through an in-memory buffer that is flushed by close and then decoded with
		// the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
