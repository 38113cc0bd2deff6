/*
 * Carries one reply of a return code and two byte strings, retmsg and url, and converts it to and
 * from an ASN.1 SEQUENCE. encode and decode take the fields in the same order. print shows both
 * byte strings through ByteArrayFormatter, and toString captures that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetExchangeUrl {
	public BigInteger retcode;
	public byte[] retmsg;
	public byte[] url;

	public RspGetExchangeUrl() {
	}

	/**
	 * Both byte arrays are copied into new arrays, so neither copy sees changes to the other's
	 * bytes. A null array in the source throws NullPointerException.
	 */
	public RspGetExchangeUrl(RspGetExchangeUrl that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.url = new byte[that.url.length];
		System.arraycopy(that.url, 0, this.url, 0, that.url.length);
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		// Two octet strings in a row are told apart only by position, so retmsg must stay before
		// url here and in decode.
		_aAsnEncoder.encodeOctetString(this.url);
		_aAsnEncoder.endSequence(aSave);
	}

	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.url = _aAsnDecoder.decodeOctetString();
		_aAsnDecoder.endSequence(aSave);
	}

	/**
	 * url is the last field, so it gets no comma. At level 2 each field line starts with four
	 * spaces and the closing brace follows two spaces.
	 */
	public void print(PrintStream _aPrintStream, int _aIndentLevel) {
		int aIndentLevel = _aIndentLevel;
		_aPrintStream.println("{ -- SEQUENCE --");
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("retcode = ");
			_aPrintStream.print(this.retcode.toString());
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("retmsg = ");
			byte[] aFoo = this.retmsg;
			_aPrintStream.print(ByteArrayFormatter.format(aFoo));
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("url = ");
			byte[] aFoo = this.url;
			_aPrintStream.print(ByteArrayFormatter.format(aFoo));
		}
		_aPrintStream.println();
		for (int ai = 0; ai < aIndentLevel; ++ai) {
			_aPrintStream.print(' ');
		}
		_aPrintStream.print('}');
	}

	public void print(PrintStream _aPrintStream) {
		print(_aPrintStream, 0);
	}

	public String toString() {
		ByteArrayOutputStream aBuf = new ByteArrayOutputStream();
		PrintStream aPs = new PrintStream(aBuf);
		this.print(aPs);
		aPs.close();
		return aBuf.toString();
	}
}
