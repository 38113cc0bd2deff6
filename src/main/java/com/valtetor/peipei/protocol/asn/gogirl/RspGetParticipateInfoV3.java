/*
 * Carries an integer retcode, the byte string retmsg and a Reward object, and converts them to and
 * from one ASN.1 SEQUENCE. encode writes the three fields in a fixed order that decode reads back
 * identically, so the two must change together. The copy constructor duplicates retmsg and builds
 * a new Reward from the source's, and print and toString produce an indented dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class RspGetParticipateInfoV3 {

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// The mark from beginSequence is passed back to endSequence to close this SEQUENCE after
		// the Reward.
		int _a_sq_mark = _a_enc.beginSequence();

		_a_enc.encodeInteger(retcode);

		_a_enc.encodeOctetString(retmsg);

		reward.encode(_a_enc);

		_a_enc.endSequence(_a_sq_mark);
	}

	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_sq_mark = _a_dec.beginSequence();

		retcode = _a_dec.decodeInteger();

		retmsg = _a_dec.decodeOctetString();

		// Decodes into the Reward made by the constructor, so that field must be non-null when
		// decode runs.
		reward.decode(_a_dec);

		_a_dec.endSequence(_a_sq_mark);
	}

	// Constructor for SEQUENCE
	public RspGetParticipateInfoV3() {
		// retcode and retmsg stay null until decode or the caller sets them, and print calls
		// toString on retcode.
		reward = new Reward();
	}

	// Copy-constructor for SEQUENCE
	public RspGetParticipateInfoV3(RspGetParticipateInfoV3 _a_that) {
		this.retcode = _a_that.retcode;
		// The copy gets its own byte array; the source's retmsg must be non-null since its length
		// is read.
		this.retmsg = new byte[_a_that.retmsg.length];
		System.arraycopy(_a_that.retmsg, 0, this.retmsg, 0, _a_that.retmsg.length);
		this.reward = new Reward(_a_that.reward);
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
		_a_out.print("reward = ");
		// The Reward is passed _a_level plus two and is the last field, so no comma follows it.
		reward.print(_a_out, _a_level + 2);
		_a_out.println();
		for (_a_i = 0; _a_i < _a_level; _a_i++) _a_out.print(' ');
		_a_out.print('}');
	}

	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public Reward reward;
}
