/*
 * Carries one reply of a return code, message bytes and a nested group-tag list, and converts it
 * to and from an ASN.1 SEQUENCE. encode and decode walk these three fields in the same order.
 * print renders them as indented text, and toString collects that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetFilterGroupTagList {
	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Allocated here because decode fills it in place; unlike the other fields, it does not start
	 * out null.
	 */
	public GroupTagInfoList groupTagInfoList = new GroupTagInfoList();

	public RspGetFilterGroupTagList() {
	}

	/**
	 * Copies retmsg into a fresh array and the list through its copy constructor; that.retmsg must
	 * not be null.
	 */
	public RspGetFilterGroupTagList(RspGetFilterGroupTagList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.groupTagInfoList = new GroupTagInfoList(that.groupTagInfoList);
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		this.groupTagInfoList.encode(_aAsnEncoder);
		_aAsnEncoder.endSequence(aSave);
	}

	/**
	 * Mirrors encode, reading retcode, retmsg and then the list, all inside the one sequence
	 * opened here.
	 */
	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.groupTagInfoList.decode(_aAsnDecoder);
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
			_aPrintStream.print("groupTagInfoList = ");
			// As the last field it takes no comma. The list prints at this field's indent, and the
			// newline and closing brace follow at the caller's level.
			this.groupTagInfoList.print(_aPrintStream, aIndentLevel + 2);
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
