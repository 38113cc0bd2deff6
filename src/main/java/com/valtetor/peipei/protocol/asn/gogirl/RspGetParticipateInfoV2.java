/*
 * Carries retcode, retmsg, issndaward and a ParticipateInfoList and converts them to and from one
 * ASN.1 SEQUENCE, using the same field order and types as RspGetParticipateInfo. decode reads
 * fields in the order encode writes them, so any change must be mirrored in both. The copy
 * constructor duplicates retmsg and the list, and print and toString give an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetParticipateInfoV2 {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// beginSequence's mark goes back to endSequence so the encoder closes the SEQUENCE that
		// holds these four fields.
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		_a_enc.encodeInteger(issndaward);

		participateInfoList.encode(_a_enc);

		_a_enc.endSequence(_a_sq_mark);
	}

	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_sq_mark = _a_dec.beginSequence();

		retcode = _a_dec.decodeInteger();

		retmsg = _a_dec.decodeOctetString();

		issndaward = _a_dec.decodeInteger();

		// The list decodes into the object built by the constructor, so it must already exist.
		participateInfoList.decode(_a_dec);

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetParticipateInfoV2() {
		// Only the list is created; the two integers and retmsg remain null until decode or the
		// caller sets them.
		participateInfoList = new ParticipateInfoList();
	}

	// Copy-constructor for SEQUENCE
	public RspGetParticipateInfoV2(RspGetParticipateInfoV2 _a_that) {
		this.retcode = _a_that.retcode;
		// The copy gets its own retmsg array, so byte edits do not reach the source; a null source
		// retmsg fails here on the length read.
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
		// Sharing the BigInteger is harmless because BigInteger is immutable.
		this.issndaward = _a_that.issndaward;
		this.participateInfoList = new ParticipateInfoList(_a_that.participateInfoList);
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
	 * Field lines are indented by _a_level plus two spaces, the list is passed that same level,
	 * and '}' closes at _a_level spaces with no newline.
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
		_a_out.print("issndaward = ");
		_a_out.print(issndaward.toString());
		_a_out.println(',');
		for (_a_i = 0; _a_i < _a_level + 2; _a_i++) _a_out.print(' ');
		_a_out.print("participateInfoList = ");
		participateInfoList.print(_a_out, _a_level + 2);
		_a_out.println();
		for (_a_i = 0; _a_i < _a_level; _a_i++) _a_out.print(' ');
		_a_out.print('}');
	}

	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger issndaward;
	public ParticipateInfoList participateInfoList;
}
