/*
 * Holds two integers, uid and type, and turns them into and out of an ASN SEQUENCE through the
 * codec's encoder and decoder, with a text dump for logs. The wire form carries only values and no
 * field names, so encode and decode must visit uid and then type in the same order. Otherwise each
 * field lands in the other's slot.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPrivilegeStatus
{
	public BigInteger uid;
	public BigInteger type;

	public ReqGetPrivilegeStatus()
	{
	}

	public ReqGetPrivilegeStatus(ReqGetPrivilegeStatus that)
	{
		this.uid = that.uid;
		this.type = that.type;
	}

	/**
	 * The int returned by beginSequence is passed back to endSequence, so the encoder closes the
	 * same SEQUENCE it opened.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException
	{
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(type);
		_enc.endSequence(_xnstk__);

	}

	public void decode(AsnDecoder _dec) throws AsnCodecException
	{
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		type = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);

	}

	/**
	 * With indent 0, uid 7 and type 2, this prints "{ -- SEQUENCE --", then "  uid = 7,", then "
	 * type = 2", then "}" with no trailing newline. A null field throws NullPointerException at
	 * its toString call.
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
		// The dump is printed into an in-memory buffer, and close flushes the PrintStream before
		// the bytes become a String.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
