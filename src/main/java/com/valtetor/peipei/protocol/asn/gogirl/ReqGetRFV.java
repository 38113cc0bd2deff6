/*
 * Wraps one integer, uid, as a one-element ASN SEQUENCE that can be encoded, decoded and printed
 * as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRFV
{
	public BigInteger uid;

	public ReqGetRFV()
	{
	}

	/**
	 * Only the reference is copied; BigInteger is immutable, so the two instances can share the
	 * value.
	 */
	public ReqGetRFV(ReqGetRFV that)
	{
		this.uid = that.uid;
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.endSequence(_xnstk__);

	}

	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		// decode overwrites uid on an existing instance, so one object can be refilled from each
		// incoming message.
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * With a single field, no comma is printed: indent 0 and uid 9 give "{ -- SEQUENCE --", "  uid
	 * = 9", "}".
	 */
	public void print(PrintStream _ps, int _indent)
	{
		_ps.println("{ -- SEQUENCE --");
		int _i;
		for (_i = 0; _i < _indent + 2; _i++)
			_ps.print(' ');
		_ps.print("uid = ");
		_ps.print(uid.toString());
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
		// Closing the stream flushes it, and the buffer is then decoded with the platform default
		// charset.
		ps.close();
		return baos.toString();
	}

}
