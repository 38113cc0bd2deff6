/*
 * Carries the result of a staked finger-guessing round and converts it to and from an ASN.1
 * SEQUENCE through AsnEncoder and AsnDecoder. The round is held as a result code, a byte message
 * and a nested FingerGuessingInfo. encode and decode visit the three members in the same order, so
 * a change to one must be mirrored in the other and in print. toString captures print's indented
 * text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * <pre>
 * 
 * 协议内容：(猜拳结果（带竞猜币）)
 * 
 *      rspplayfingerguessingwithanteV2 ::= SEQUENCE { 
 *          retcode 			INTEGER, 
			retmsg				    OCTET STRING,		--返回信息
			fingerguessing       FingerGuessingInfo  --竞猜信息
 *      }
 * </pre>
 */
public class RspPlayFingerGuessingWithAnteV2 {

	public RspPlayFingerGuessingWithAnteV2() {
	}

	/**
	 * Deep copy: retmsg gets a new array and fingerguessing is copied through its own copy
	 * constructor. The BigInteger retcode is shared, which is harmless because BigInteger is
	 * immutable. The source's retmsg must be non-null, since its length is read.
	 */
	public RspPlayFingerGuessingWithAnteV2(RspPlayFingerGuessingWithAnteV2 _v) {
		retcode = _v.retcode;
		retmsg = new byte[_v.retmsg.length];
		System.arraycopy(_v.retmsg, 0, retmsg, 0, _v.retmsg.length);
		fingerguessing = new FingerGuessingInfo(_v.fingerguessing);
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// member encoding
		int offset = _enc.beginSequence();
		{
			_enc.encodeInteger(this.retcode);
		}
		{
			_enc.encodeOctetString(this.retmsg);
		}
		{
			this.fingerguessing.encode(_enc);
		}
		// Closes the sequence opened above, using the offset that beginSequence returned.
		_enc.endSequence(offset);
	}

	/**
	 * Decode
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		// member decoding

		int offset = _dec.beginSequence();
		this.retcode = _dec.decodeInteger();
		this.retmsg = _dec.decodeOctetString();
		// Fills in place the instance made by the field initializer, so fingerguessing must not be
		// null when decode runs.
		this.fingerguessing.decode(_dec);
		_dec.endSequence(offset);
	}

	public void print(PrintStream _out, int _indentAmount) {
		// start printing
		_out.println("{ -- SEQUENCE --");

		// indent before this member
		for (int _i = 0; _i < (_indentAmount + 2); ++_i)
			_out.print(' ');
		_out.print("retcode = ");
		_out.print(this.retcode.toString());
		_out.println(',');
		// indent before this member
		for (int _i = 0; _i < (_indentAmount + 2); ++_i)
			_out.print(' ');
		_out.print("retmsg = ");
		_out.print(ByteArrayFormatter.format(this.retmsg));
		_out.println(',');
		// indent before this member
		for (int _i = 0; _i < (_indentAmount + 2); ++_i)
			_out.print(' ');
		_out.print("fingerguessing = ");
		// Passing _indentAmount + 2 moves the nested members two spaces further in, to column 4
		// when printing starts at 0.
		this.fingerguessing.print(_out, _indentAmount + 2);
		_out.println();

		// indent before the sequence end.
		for (int _i = 0; _i < _indentAmount; ++_i)
			_out.print(' ');
		// and sequence end mark
		_out.print('}');
	}

	public void print(PrintStream _out) {
		// simplified version of print
		print(_out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream _bout = new ByteArrayOutputStream();
		PrintStream _out = new PrintStream(_bout);
		print(_out);
		// Closing flushes the PrintStream into the buffer before the bytes are read back as a
		// String in the platform default charset.
		_out.close();
		return _bout.toString();
	}

	public FingerGuessingInfo fingerguessing = new FingerGuessingInfo();
	public BigInteger retcode;
	public byte[] retmsg;
}
