/*
 * Models a reply that holds a return code, an octet-string message and a nested UserAndSkillInfo,
 * serialized as a single ASN.1 SEQUENCE. The scalar fields go through the encoder directly, while
 * the nested value encodes and decodes itself on the same encoder or decoder at the third
 * position. print and toString produce an indented text dump of all three fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserAndSkillInfo {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * decode writes into this existing instance, so it has to be non-null before decoding.
	 */
	public UserAndSkillInfo userandskillinfo = new UserAndSkillInfo();

	public RspGetUserAndSkillInfo() {
	}

	public RspGetUserAndSkillInfo(RspGetUserAndSkillInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// Built with UserAndSkillInfo's copy constructor, so the copy does not share this field's
		// object with the source.
		this.userandskillinfo = new UserAndSkillInfo(that.userandskillinfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		// The nested value writes its own encoding inside this SEQUENCE, before endSequence closes
		// it.
		this.userandskillinfo.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.userandskillinfo.decode(decoder);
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
		ps.print("userandskillinfo = ");
		// The child is printed two columns deeper than this object's fields. It leaves its brace
		// unterminated, so the following println ends that line.
		this.userandskillinfo.print(ps, indent + 2);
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
		// Closing first flushes the PrintStream, so the buffer holds the full printout before it
		// is read.
		ps.close();
		return baos.toString();
	}

}
