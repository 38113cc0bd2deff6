/*
 * Carries one reply of a return code, message bytes, a total count, a nested follow-info list and
 * an end flag, and converts it to and from an ASN.1 SEQUENCE. encode and decode share one field
 * order that both must keep. print lays the fields out as indented text, nesting the list's own
 * print, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetFansList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	/**
	 * Created eagerly because encode, decode and print call into it directly; the copy constructor
	 * swaps in a separate copy.
	 */
	public RetFollowInfoList followlist = new RetFollowInfoList();
	public BigInteger isend;

	public RspGetFansList() {
	}

	/**
	 * The source's retmsg must be non-null and is duplicated. The list is copied through its own
	 * constructor, and the BigInteger values are shared because they are immutable.
	 */
	public RspGetFansList(RspGetFansList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.followlist = new RetFollowInfoList(that.followlist);
		this.isend = that.isend;
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		_aAsnEncoder.encodeInteger(this.total);
		this.followlist.encode(_aAsnEncoder);
		_aAsnEncoder.encodeInteger(this.isend);
		_aAsnEncoder.endSequence(aSave);
	}

	/**
	 * Each decoded integer and octet string replaces its field, while followlist is refilled in
	 * place, so a reused instance keeps its list object.
	 */
	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.total = _aAsnDecoder.decodeInteger();
		this.followlist.decode(_aAsnDecoder);
		this.isend = _aAsnDecoder.decodeInteger();
		_aAsnDecoder.endSequence(aSave);
	}

	/**
	 * At level 0 the followlist entry prints as 'followlist = ', then the list's text at level 2,
	 * then a comma and a newline. isend ends the field lines without a comma, before the final
	 * brace.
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
			_aPrintStream.print("followlist = ");
			this.followlist.print(_aPrintStream, aIndentLevel + 2);
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("isend = ");
			_aPrintStream.print(this.isend.toString());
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
