/*
 * Converts a reply of a result code and a byte message to and from a two-member ASN.1 SEQUENCE
 * with AsnEncoder and AsnDecoder. encode writes retcode then retmsg, and decode reads them in that
 * order, so the two must change together. print and toString turn the fields into indented text.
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
 * 协议内容：(发布动态的返回包)
 * rspPublicationDynamicsV2 ::= SEQUENCE { 
		retcode      INTEGER, 
		retmsg       OCTET STRING
 *      }
 * 
 * </pre>
 */
public class RspPublicationDynamicsV2 {

	public RspPublicationDynamicsV2() {
	}

	public RspPublicationDynamicsV2(RspPublicationDynamicsV2 _v) {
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
		// The decoded values replace whatever the fields held before. The integer comes first to
		// match the order encode uses.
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
		// Redirects print into an in-memory ByteArrayOutputStream, so the caller gets the same
		// indented text as a String instead of stream output.
		ByteArrayOutputStream _bout = new ByteArrayOutputStream();
		PrintStream _out = new PrintStream(_bout);
		print(_out);
		_out.close();
		return _bout.toString();
	}

	public BigInteger retcode;
	public byte[] retmsg;
}
