/*
 * Carries retcode, retmsg, nextdis, nextstart, total, a UserInfoAndSkillInfoList and isend, and
 * converts them to and from one ASN.1 SEQUENCE; the order matches RspGetOnlineWithLoacleUserList
 * with only the list type changed. encode and decode visit the seven fields in the same order, so
 * any change must be made to both to keep messages readable. The copy constructor gives the copy
 * its own byte array and list, print writes an indented dump and toString captures it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetOnlineWithLoacleUserListV2 {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// The mark from beginSequence is passed to endSequence so the encoder closes the SEQUENCE
		// that this call opened.
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		_a_enc.encodeInteger(nextdis);

		_a_enc.encodeInteger(nextstart);

		_a_enc.encodeInteger(total);

		// The nested list is written through the same encoder, so its content lands between total
		// and isend inside this SEQUENCE.
		userInfoAndSkillInfoList.encode(_a_enc);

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

		// Decodes into the list made by the constructor, so that field must still be non-null when
		// decode runs.
		userInfoAndSkillInfoList.decode(_a_dec);

		isend = _a_dec.decodeInteger();

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetOnlineWithLoacleUserListV2() {
		// Only the list is built; retmsg and the five BigInteger fields stay null until decode or
		// the caller assigns them.
		userInfoAndSkillInfoList = new UserInfoAndSkillInfoList();
	}

	// Copy-constructor for SEQUENCE
	public RspGetOnlineWithLoacleUserListV2(RspGetOnlineWithLoacleUserListV2 _a_that) {
		this.retcode = _a_that.retcode;
		// retmsg is copied into a fresh array so later byte edits stay local to one object; a null
		// source retmsg fails here because its length is read.
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
		// Sharing BigInteger values is harmless because BigInteger is immutable.
		this.nextdis = _a_that.nextdis;
		this.nextstart = _a_that.nextstart;
		this.total = _a_that.total;
		this.userInfoAndSkillInfoList = new UserInfoAndSkillInfoList(_a_that.userInfoAndSkillInfoList);
		this.isend = _a_that.isend;
	}

	public void print(java.io.PrintStream _out) {
		print(_out, 0);
	}

	@Override
	public String toString() {
		java.io.ByteArrayOutputStream _baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream _out = new java.io.PrintStream(_baos);
		print(_out);
		_out.close();
		return _baos.toString();
	}

	/**
	 * With _a_level 0 each field starts after two spaces, the nested list is passed level 2 and
	 * the closing '}' has no indent and no trailing newline.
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
		_a_out.print("userInfoAndSkillInfoList = ");
		userInfoAndSkillInfoList.print(_a_out, _a_level + 2);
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
	public UserInfoAndSkillInfoList userInfoAndSkillInfoList;
	public java.math.BigInteger isend;
}
