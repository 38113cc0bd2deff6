/*
 * Carries an integer retcode, the byte string retmsg, an integer total, a UserAndSkillInfoList and
 * an integer isend, and converts them to and from one ASN.1 SEQUENCE. encode and decode walk the
 * fields in the same fixed order, so both must change together to keep the wire layout. print
 * renders an indented text view, and toString captures that view as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetOnlineUserListV2 {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// The mark from beginSequence goes back to endSequence so the encoder closes this same
		// SEQUENCE once all five fields are written.
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		_a_enc.encodeInteger(total);

		// The nested list encodes itself into the same encoder, so its content sits between total
		// and isend.
		userandskilllist.encode(_a_enc);

		_a_enc.encodeInteger(isend);

		_a_enc.endSequence(_a_sq_mark);
	}

	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_sq_mark = _a_dec.beginSequence();

		retcode = _a_dec.decodeInteger();

		retmsg = _a_dec.decodeOctetString();

		total = _a_dec.decodeInteger();

		// Fills the list object made by the constructor rather than a new one, so that field must
		// be non-null before decode runs.
		userandskilllist.decode(_a_dec);

		isend = _a_dec.decodeInteger();

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetOnlineUserListV2() {
		userandskilllist = new UserAndSkillInfoList();
	}

	// Copy-constructor for SEQUENCE
	public RspGetOnlineUserListV2(RspGetOnlineUserListV2 _a_that) {
		this.retcode = _a_that.retcode;
		// Gives the copy its own retmsg array so byte edits do not leak between objects; the
		// source's retmsg must be non-null because its length is read.
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
		this.total = _a_that.total;
		this.userandskilllist = new UserAndSkillInfoList(_a_that.userandskilllist);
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
		_a_out.print("userandskilllist = ");
		userandskilllist.print(_a_out, _a_level + 2);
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
	public UserAndSkillInfoList userandskilllist;
	public java.math.BigInteger isend;
}
