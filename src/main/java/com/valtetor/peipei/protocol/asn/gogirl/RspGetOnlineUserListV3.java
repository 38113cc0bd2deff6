/*
 * Carries retcode, retmsg, total, a UserInfoAndSkillInfoList and isend, and converts them to and
 * from one ASN.1 SEQUENCE; the field order matches RspGetOnlineUserListV2 and only the list type
 * differs. decode reads the fields in exactly the order encode writes them, and print and toString
 * give a readable dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetOnlineUserListV3 {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		_a_enc.encodeInteger(total);

		userInfoAndSkillInfoList.encode(_a_enc);

		_a_enc.encodeInteger(isend);

		_a_enc.endSequence(_a_sq_mark);
	}

	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_sq_mark = _a_dec.beginSequence();

		retcode = _a_dec.decodeInteger();

		retmsg = _a_dec.decodeOctetString();

		total = _a_dec.decodeInteger();

		userInfoAndSkillInfoList.decode(_a_dec);

		isend = _a_dec.decodeInteger();

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetOnlineUserListV3() {
		// Only the list is created here; retcode, retmsg, total and isend stay null until decode
		// or the caller sets them, and print calls toString on the three integers.
		userInfoAndSkillInfoList = new UserInfoAndSkillInfoList();
	}

	// Copy-constructor for SEQUENCE
	public RspGetOnlineUserListV3(RspGetOnlineUserListV3 _a_that) {
		// The BigInteger values are shared with the source, which is harmless because BigInteger
		// is immutable; retmsg and the list get fresh objects below.
		this.retcode = _a_that.retcode;
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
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
	 * Writes each field on its own line indented by _a_level plus two spaces, then closes with '}'
	 * at _a_level spaces and no newline. With _a_level 0 the field names sit at two spaces and the
	 * nested list is passed level 2.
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
	public java.math.BigInteger total;
	public UserInfoAndSkillInfoList userInfoAndSkillInfoList;
	public java.math.BigInteger isend;
}
