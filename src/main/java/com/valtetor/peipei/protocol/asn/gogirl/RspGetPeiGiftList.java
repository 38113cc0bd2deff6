/*
 * Carries an integer retcode, the byte string retmsg, an integer total and a GiftInfoList, and
 * converts them to and from one ASN.1 SEQUENCE. encode and decode visit the four fields in the
 * same order, so both must change together to keep the layout. The copy constructor duplicates
 * retmsg and the list, and print and toString give an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetPeiGiftList {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// The mark returned here is handed to endSequence so all four fields sit inside one
		// SEQUENCE.
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		_a_enc.encodeInteger(total);

		// The list encodes through the same encoder as the last element of this SEQUENCE.
		giftlist.encode(_a_enc);

		_a_enc.endSequence(_a_sq_mark);
	}

	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_sq_mark = _a_dec.beginSequence();

		retcode = _a_dec.decodeInteger();

		retmsg = _a_dec.decodeOctetString();

		total = _a_dec.decodeInteger();

		// Fills the GiftInfoList created by the constructor, so that field must be non-null here.
		giftlist.decode(_a_dec);

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetPeiGiftList() {
		// retcode, retmsg and total remain null until decode or the caller sets them.
		giftlist = new GiftInfoList();
	}

	// Copy-constructor for SEQUENCE
	public RspGetPeiGiftList(RspGetPeiGiftList _a_that) {
		this.retcode = _a_that.retcode;
		// A fresh array keeps the copy's bytes apart from the source's; a null source retmsg fails
		// on the length read.
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
		this.total = _a_that.total;
		this.giftlist = new GiftInfoList(_a_that.giftlist);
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
	 * With _a_level 0 each field starts after two spaces, the list is passed level 2, and '}' ends
	 * the output without a newline.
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
		_a_out.print("giftlist = ");
		giftlist.print(_a_out, _a_level + 2);
		_a_out.println();
		for (_a_i = 0; _a_i < _a_level; _a_i++) _a_out.print(' ');
		_a_out.print('}');
	}

	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger total;
	public GiftInfoList giftlist;
}
