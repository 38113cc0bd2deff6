/*
 * Carries one reply of a return code, message bytes and five integers (a value named dis and two
 * pairs named lo1/la1 and lo2/la2), and converts it to and from an ASN.1 SEQUENCE. encode and
 * decode handle the seven fields in one fixed order that both must keep. print writes them as
 * indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetDistance {
	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Held as BigInteger, so any integer the decoder returns fits without overflow or truncation.
	 */
	public BigInteger dis;
	public BigInteger lo1;
	public BigInteger la1;
	public BigInteger lo2;
	public BigInteger la2;

	public RspGetDistance() {
	}

	/**
	 * There are no nested records here. Besides retmsg, which is copied into a fresh array, every
	 * field is an immutable BigInteger shared by reference.
	 */
	public RspGetDistance(RspGetDistance that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.dis = that.dis;
		this.lo1 = that.lo1;
		this.la1 = that.la1;
		this.lo2 = that.lo2;
		this.la2 = that.la2;
	}

	/**
	 * Writes retcode, retmsg, dis, lo1, la1, lo2 and la2 in that order inside one sequence.
	 * Swapping two integer lines here alone would still encode, but decode would hand those fields
	 * each other's values.
	 */
	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		_aAsnEncoder.encodeInteger(this.dis);
		_aAsnEncoder.encodeInteger(this.lo1);
		_aAsnEncoder.encodeInteger(this.la1);
		_aAsnEncoder.encodeInteger(this.lo2);
		_aAsnEncoder.encodeInteger(this.la2);
		_aAsnEncoder.endSequence(aSave);
	}

	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.dis = _aAsnDecoder.decodeInteger();
		this.lo1 = _aAsnDecoder.decodeInteger();
		this.la1 = _aAsnDecoder.decodeInteger();
		this.lo2 = _aAsnDecoder.decodeInteger();
		this.la2 = _aAsnDecoder.decodeInteger();
		_aAsnDecoder.endSequence(aSave);
	}

	/**
	 * At level 0 the output is '{ -- SEQUENCE --', then seven lines such as '  dis = 12,', each
	 * prefixed by two spaces. The last line, la2, has no comma and is followed by a newline and
	 * '}'. Any null integer field throws NullPointerException at its toString call.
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
			_aPrintStream.print("dis = ");
			_aPrintStream.print(this.dis.toString());
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("lo1 = ");
			_aPrintStream.print(this.lo1.toString());
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("la1 = ");
			_aPrintStream.print(this.la1.toString());
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("lo2 = ");
			_aPrintStream.print(this.lo2.toString());
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("la2 = ");
			_aPrintStream.print(this.la2.toString());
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
	 * Runs print at level 0 into a memory buffer. Closing the stream flushes it before conversion
	 * with the default charset.
	 */
	public String toString() {
		ByteArrayOutputStream aBuf = new ByteArrayOutputStream();
		PrintStream aPs = new PrintStream(aBuf);
		this.print(aPs);
		aPs.close();
		return aBuf.toString();
	}
}
