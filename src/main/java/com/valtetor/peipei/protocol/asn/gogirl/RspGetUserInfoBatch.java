/*
 * Models a reply with a return code, an octet-string message and a GoGirlUserInfoList, serialized
 * as one ASN.1 SEQUENCE. The two scalar fields are written and read directly, while the list
 * encodes and decodes its own contents through the same encoder or decoder. All three follow one
 * fixed field order. print shows the fields as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserInfoBatch {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * The list is created here because decode fills it in place rather than replacing it. It must
	 * stay non-null for encode, decode and print.
	 */
	public GoGirlUserInfoList userinfolist = new GoGirlUserInfoList();

	public RspGetUserInfoBatch() {
	}

	public RspGetUserInfoBatch(RspGetUserInfoBatch that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// The list is duplicated through GoGirlUserInfoList's copy constructor. The message bytes
		// go into a new array, which requires that.retmsg to be non-null.
		this.userinfolist = new GoGirlUserInfoList(that.userinfolist);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		// The list writes its own encoding inside this SEQUENCE, after the two scalars and before
		// the sequence is closed.
		this.userinfolist.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.userinfolist.decode(decoder);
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
		ps.print("userinfolist = ");
		// The list prints at indent + 2 and leaves its closing brace unterminated. The println
		// that follows ends that line before this object's own brace.
		this.userinfolist.print(ps, indent + 2);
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
		// Decodes the buffered bytes with the platform default charset. The earlier close has
		// already flushed them into the buffer.
		return baos.toString();
	}

}
