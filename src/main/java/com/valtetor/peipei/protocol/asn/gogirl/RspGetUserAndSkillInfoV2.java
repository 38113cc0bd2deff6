/*
 * Encodes and decodes a reply made of a return code, an octet-string message and a nested
 * UserInfoAndSkillInfo as one ASN.1 SEQUENCE. Field order is fixed: retcode, then retmsg, then the
 * nested value. The nested value handles its own encoding through the same encoder or decoder.
 * print shows the fields as indented text with the child nested deeper, and toString returns that
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserAndSkillInfoV2 {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * This is pre-created because decode fills it in place. If it is replaced with null, encode,
	 * decode and print all fail.
	 */
	public UserInfoAndSkillInfo userInfoAndSkillInfo = new UserInfoAndSkillInfo();

	public RspGetUserAndSkillInfoV2() {
	}

	public RspGetUserAndSkillInfoV2(RspGetUserAndSkillInfoV2 that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// The copy gets its own UserInfoAndSkillInfo built from the source's instance, and its own
		// copy of the message bytes.
		this.userInfoAndSkillInfo = new UserInfoAndSkillInfo(that.userInfoAndSkillInfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		this.userInfoAndSkillInfo.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		// This must be read third, matching the order used by encode; reading it in a different
		// order would misinterpret the stream.
		this.userInfoAndSkillInfo.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("retcode = ");
		ps.print(this.retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(this.retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("userInfoAndSkillInfo = ");
		// If this object is printed at indent n, the child receives n + 2. That places the child's
		// fields at column n + 4 and its brace at column n + 2.
		this.userInfoAndSkillInfo.print(ps, indent + 2);
		ps.println();

		for (int i = 0; i < indent; i++) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		// The close flushes the stream before the buffered bytes are turned into a string.
		return baos.toString();
	}

}
