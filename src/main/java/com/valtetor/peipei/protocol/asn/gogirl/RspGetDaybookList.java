/*
 * Carries one reply of a return code, message bytes, a total count and a nested daybook list, and
 * converts it to and from an ASN.1 SEQUENCE. encode writes the four fields in a fixed order, and
 * decode reads them back in the same order. print lays them out as indented text, and toString
 * collects that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetDaybookList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	/**
	 * Created eagerly because decode fills it in place; the copy constructor replaces it with a
	 * copy built from the source's list.
	 */
	public GoGirlDaybookInfoList daybooklist = new GoGirlDaybookInfoList();

	public RspGetDaybookList() {
	}

	/**
	 * that.retmsg must be non-null. Its bytes are copied into a new array, while the immutable
	 * BigInteger fields are simply shared.
	 */
	public RspGetDaybookList(RspGetDaybookList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.daybooklist = new GoGirlDaybookInfoList(that.daybooklist);
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		_aAsnEncoder.encodeInteger(this.total);
		this.daybooklist.encode(_aAsnEncoder);
		_aAsnEncoder.endSequence(aSave);
	}

	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.total = _aAsnDecoder.decodeInteger();
		// The nested list reads its own entries, so it must come between total and the sequence
		// end, matching encode.
		this.daybooklist.decode(_aAsnDecoder);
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
			_aPrintStream.print("total = ");
			_aPrintStream.print(this.total.toString());
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("daybooklist = ");
			// Being the last field, it gets no trailing comma. The nested list is handed this
			// field's indent so that it can indent its lines relative to the field.
			this.daybooklist.print(_aPrintStream, aIndentLevel + 2);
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
	 * print writes into an in-memory buffer. Closing the PrintStream flushes it before the bytes
	 * are turned into a String with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream aBuf = new ByteArrayOutputStream();
		PrintStream aPs = new PrintStream(aBuf);
		this.print(aPs);
		aPs.close();
		return aBuf.toString();
	}
}
