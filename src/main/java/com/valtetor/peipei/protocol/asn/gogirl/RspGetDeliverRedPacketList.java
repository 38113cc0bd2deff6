/*
 * Carries one reply of a return code, message bytes, a total count, a nested red-packet list and
 * an end flag, and converts it to and from an ASN.1 SEQUENCE. encode and decode handle the five
 * fields in one shared order. print formats them as indented text, and toString routes that text
 * into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetDeliverRedPacketList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	/**
	 * Allocated here because decode fills this instance rather than creating one; a null value
	 * breaks encode, decode and print with NullPointerException.
	 */
	public RedPacketInfoList redpacketlist = new RedPacketInfoList();
	public BigInteger isend;

	public RspGetDeliverRedPacketList() {
	}

	/**
	 * Shares the immutable BigInteger values, duplicates retmsg into a new array and copies the
	 * nested list through its own copy constructor; that.retmsg must not be null.
	 */
	public RspGetDeliverRedPacketList(RspGetDeliverRedPacketList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.redpacketlist = new RedPacketInfoList(that.redpacketlist);
		this.isend = that.isend;
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		_aAsnEncoder.encodeInteger(this.total);
		this.redpacketlist.encode(_aAsnEncoder);
		_aAsnEncoder.encodeInteger(this.isend);
		_aAsnEncoder.endSequence(aSave);
	}

	/**
	 * Reads back in the order encode writes: retcode, retmsg, total, the nested list, then isend.
	 * Reading isend before the list would misread the stream.
	 */
	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.total = _aAsnDecoder.decodeInteger();
		this.redpacketlist.decode(_aAsnDecoder);
		this.isend = _aAsnDecoder.decodeInteger();
		_aAsnDecoder.endSequence(aSave);
	}

	/**
	 * At level 4, each field line is indented 6 spaces, the nested list receives level 6, and the
	 * closing brace lands after 4 spaces. A null BigInteger field throws NullPointerException at
	 * its toString call.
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
			_aPrintStream.print("redpacketlist = ");
			this.redpacketlist.print(_aPrintStream, aIndentLevel + 2);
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
			// isend is the last field, so no comma follows; the line below supplies the newline.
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
