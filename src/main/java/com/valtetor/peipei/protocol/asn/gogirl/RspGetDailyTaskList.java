/*
 * Carries one reply of a return code, message bytes, a total count, a nested task list, an end
 * flag and a nested login-reward record, and turns it into or out of an ASN.1 SEQUENCE. encode and
 * decode walk the same six fields in the same order, so both must change together or decoding will
 * misalign. print renders the fields as an indented text tree, and toString captures that tree in
 * memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetDailyTaskList {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	/**
	 * Built up front because decode fills this list in place rather than assigning a new one; if
	 * it is set to null, encode, decode and print throw NullPointerException.
	 */
	public GGTaskInfoList tasklist = new GGTaskInfoList();
	public BigInteger isend;
	public LoginRewardInfo loginreward = new LoginRewardInfo();

	public RspGetDailyTaskList() {
	}

	/**
	 * BigInteger fields share references, which is harmless because BigInteger is immutable.
	 * retmsg gets its own array so byte edits do not leak between copies, and that.retmsg must not
	 * be null.
	 */
	public RspGetDailyTaskList(RspGetDailyTaskList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.tasklist = new GGTaskInfoList(that.tasklist);
		this.isend = that.isend;
		this.loginreward = new LoginRewardInfo(that.loginreward);
	}

	public void encode(AsnEncoder _aAsnEncoder) throws AsnCodecException {
		// The value from beginSequence goes back to endSequence to close this same sequence;
		// everything encoded in between, nested records included, lands inside it.
		int aSave = _aAsnEncoder.beginSequence();
		_aAsnEncoder.encodeInteger(this.retcode);
		_aAsnEncoder.encodeOctetString(this.retmsg);
		_aAsnEncoder.encodeInteger(this.total);
		this.tasklist.encode(_aAsnEncoder);
		_aAsnEncoder.encodeInteger(this.isend);
		this.loginreward.encode(_aAsnEncoder);
		_aAsnEncoder.endSequence(aSave);
	}

	public void decode(AsnDecoder _aAsnDecoder) throws AsnCodecException {
		int aSave = _aAsnDecoder.beginSequence();
		this.retcode = _aAsnDecoder.decodeInteger();
		this.retmsg = _aAsnDecoder.decodeOctetString();
		this.total = _aAsnDecoder.decodeInteger();
		this.tasklist.decode(_aAsnDecoder);
		this.isend = _aAsnDecoder.decodeInteger();
		this.loginreward.decode(_aAsnDecoder);
		_aAsnDecoder.endSequence(aSave);
	}

	/**
	 * Each field sits on its own line, indented two spaces past the given level and followed by a
	 * comma, except the last field. At level 0 the text opens with '{ -- SEQUENCE --', field lines
	 * start with two spaces, and '}' closes in column 0 with no trailing newline.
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
			_aPrintStream.print("tasklist = ");
			this.tasklist.print(_aPrintStream, aIndentLevel + 2);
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
			_aPrintStream.println(',');
		}
		{
			int ai = 0;
			int aCount = aIndentLevel + 2;
			while (ai < aCount) {
				_aPrintStream.print(' ');
				++ai;
			}
			_aPrintStream.print("loginreward = ");
			this.loginreward.print(_aPrintStream, aIndentLevel + 2);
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
