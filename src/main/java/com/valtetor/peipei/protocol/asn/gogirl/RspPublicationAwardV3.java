/*
 * Moves a reply of a result code and a byte message between fields and an ASN.1 SEQUENCE, using
 * AsnEncoder to write and AsnDecoder to read. Both sides process retcode before retmsg, so
 * reordering one requires reordering the other. print gives an indented text form, and toString
 * returns that text.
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
 * 协议内容：(发布奖励返回)
 * rsppublicationawardV3 ::= SEQUENCE { 
		retcode      INTEGER, 
		retmsg       OCTET STRING
 *      }
 * 
 * </pre>
 */
public class RspPublicationAwardV3 {

	public RspPublicationAwardV3() {
	}

	public RspPublicationAwardV3(RspPublicationAwardV3 _v) {
		retcode = _v.retcode;
		retmsg = new byte[_v.retmsg.length];
		System.arraycopy(_v.retmsg, 0, retmsg, 0, _v.retmsg.length);
	}

	/**
	 * Writes retcode, then retmsg, between beginSequence and endSequence. The offset from the
	 * first call ties the two calls together.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// member encoding
		int offset = _enc.beginSequence();
		{
			_enc.encodeInteger(this.retcode);
		}
		{
			_enc.encodeOctetString(this.retmsg);
		}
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
		// The PrintStream is closed so everything print wrote has reached the buffer before it is
		// converted to a String with the platform default charset.
		print(_out);
		_out.close();
		return _bout.toString();
	}

	public BigInteger retcode;
	public byte[] retmsg;
}
