/*
 * Encodes and decodes a reply of a result code plus a byte message as an ASN.1 SEQUENCE, with
 * print and toString giving an indented text view. Callers must fill retcode and retmsg, or run
 * decode, before encoding or printing, since both fields start null. encode and decode must list
 * the members in the same order.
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
 * 协议内容：(私聊的返回包)
 * rspprivatechatV2 ::= SEQUENCE { 
		retcode      INTEGER, 
		retmsg       OCTET STRING
 *      }
 * 
 * </pre>
 */
public class RspPrivateChatV2 {

	public RspPrivateChatV2() {
	}

	/**
	 * The copy owns a new byte array with the same contents, so later changes to either message do
	 * not affect the other. retcode is shared, as BigInteger is immutable.
	 */
	public RspPrivateChatV2(RspPrivateChatV2 _v) {
		retcode = _v.retcode;
		retmsg = new byte[_v.retmsg.length];
		System.arraycopy(_v.retmsg, 0, retmsg, 0, _v.retmsg.length);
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
		// Builds the text in memory by pointing a PrintStream at a ByteArrayOutputStream and
		// running print with indent 0.
		ByteArrayOutputStream _bout = new ByteArrayOutputStream();
		PrintStream _out = new PrintStream(_bout);
		print(_out);
		_out.close();
		return _bout.toString();
	}

	public BigInteger retcode;
	public byte[] retmsg;
}
