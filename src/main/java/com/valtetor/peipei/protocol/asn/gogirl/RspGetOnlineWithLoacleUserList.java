/*
 * Carries retcode, retmsg, the integers nextdis, nextstart and total, a GoGirlUserInfoList and
 * isend, and converts them to and from one ASN.1 SEQUENCE. encode writes the seven fields in a
 * fixed order and decode must read them in that same order, so a field added to one needs the same
 * place in the other. The copy constructor duplicates the byte array and list, print dumps the
 * fields as indented text, and toString returns that dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetOnlineWithLoacleUserList {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// beginSequence returns a mark that endSequence takes back, which ties the closing call to
		// this SEQUENCE and frames all seven fields inside it.
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		_a_enc.encodeInteger(nextdis);

		_a_enc.encodeInteger(nextstart);

		_a_enc.encodeInteger(total);

		// The list encodes itself into the shared encoder between total and isend, so its position
		// here is part of the wire layout.
		userlist.encode(_a_enc);

		_a_enc.encodeInteger(isend);

		_a_enc.endSequence(_a_sq_mark);
	}

	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_sq_mark = _a_dec.beginSequence();

		retcode = _a_dec.decodeInteger();

		retmsg = _a_dec.decodeOctetString();

		nextdis = _a_dec.decodeInteger();

		nextstart = _a_dec.decodeInteger();

		total = _a_dec.decodeInteger();

		// The list decodes into the instance made by the constructor, so it has to exist before
		// decode is called.
		userlist.decode(_a_dec);

		isend = _a_dec.decodeInteger();

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetOnlineWithLoacleUserList() {
		// Only userlist is created; the five integers and retmsg stay null until decode or the
		// caller fills them.
		userlist = new GoGirlUserInfoList();
	}

	// Copy-constructor for SEQUENCE
	public RspGetOnlineWithLoacleUserList(RspGetOnlineWithLoacleUserList _a_that) {
		this.retcode = _a_that.retcode;
		// A new array receives the source bytes so the two objects never share retmsg; the
		// source's retmsg must be non-null since its length is read.
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
		this.nextdis = _a_that.nextdis;
		this.nextstart = _a_that.nextstart;
		this.total = _a_that.total;
		this.userlist = new GoGirlUserInfoList(_a_that.userlist);
		this.isend = _a_that.isend;
	}

	public void print(java.io.PrintStream _out) {
		print(_out, 0);
	}

	@Override
	public String toString() {
		// Closing the PrintStream flushes everything print wrote; ByteArrayOutputStream.toString
		// then decodes those bytes with the platform default charset.
		java.io.ByteArrayOutputStream _baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream _out = new java.io.PrintStream(_baos);
		print(_out);
		_out.close();
		return _baos.toString();
	}

	/**
	 * Each field line is indented by _a_level plus two spaces and the nested list is passed
	 * _a_level plus two; retcode, nextdis, nextstart, total and isend must be non-null because
	 * toString is called on them.
	 */
	public void print(java.io.PrintStream _a_out, int _a_level) {
		int _a_i;
		_a_out.println("{ -- SEQUENCE --");
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("retcode = ");
		_a_out.print(retcode.toString());
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("retmsg = ");
		_a_out.print(ByteArrayFormatter.format(retmsg));
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("nextdis = ");
		_a_out.print(nextdis.toString());
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("nextstart = ");
		_a_out.print(nextstart.toString());
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("total = ");
		_a_out.print(total.toString());
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("userlist = ");
		userlist.print(_a_out, _a_level + 2);
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("isend = ");
		_a_out.print(isend.toString());
		_a_out.println();
		for (_a_i = 0; _a_i < _a_level; _a_i++) _a_out.print(' ');
		_a_out.print('}');
	}

	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger nextdis;
	public java.math.BigInteger nextstart;
	public java.math.BigInteger total;
	public GoGirlUserInfoList userlist;
	public java.math.BigInteger isend;
}
