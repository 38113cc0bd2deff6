/*
 * Carries one reply of a return code, message bytes and a nested gift list, and converts it to and
 * from an ASN.1 SEQUENCE. encode and decode keep the same three-field order. print renders the
 * reply as indented text, and toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetFingerGuessingConfig {
	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Created up front because encode, decode and print all call it without a null check.
	 */
	public GiftInfoList giftlist = new GiftInfoList();

	public RspGetFingerGuessingConfig() {
	}

	/**
	 * retmsg is copied into a new array, giftlist is copied through its own constructor, and the
	 * immutable retcode is shared.
	 */
	public RspGetFingerGuessingConfig(RspGetFingerGuessingConfig that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.giftlist = new GiftInfoList(that.giftlist);
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		this.giftlist.encode(_aAsnEncoder);
		_aAsnEncoder.endSequence(aSave);
	}

	/**
	 * Must read the fields in the order encode wrote them, or the stream misaligns.
	 */
	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.giftlist.decode(_aAsnDecoder);
		_aAsnDecoder.endSequence(aSave);
	}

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
			_aPrintStream.print("giftlist = ");
			// This is the last field, so no comma follows; the gift list indents its own lines
			// from this field's level.
			this.giftlist.print(_aPrintStream, aIndentLevel + 2);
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

	/**
	 * Closing the PrintStream flushes it into the buffer before the bytes become a String.
	 */
	public String toString() {
		ByteArrayOutputStream aBuf = new ByteArrayOutputStream();
		PrintStream aPs = new PrintStream(aBuf);
		this.print(aPs);
		aPs.close();
		return aBuf.toString();
	}
}
