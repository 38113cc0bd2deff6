/*
 * Represents a reply with a return code, an octet-string message and a nested GoGirlUserInfo,
 * encoded as one ASN.1 SEQUENCE. encode and decode handle the scalars directly and hand the user
 * info to its own encode and decode at the third position. print renders an indented dump with the
 * user info nested deeper, and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserInfo {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * This is initialized here because decode fills this instance in place. Replacing it with null
	 * breaks encode, decode and print.
	 */
	public GoGirlUserInfo userinfo = new GoGirlUserInfo();

	public RspGetUserInfo() {
	}

	public RspGetUserInfo(RspGetUserInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// The copy gets a separate GoGirlUserInfo built through its copy constructor, plus its own
		// copy of the message bytes.
		this.userinfo = new GoGirlUserInfo(that.userinfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		this.userinfo.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		// The user info reads itself from the same decoder after retmsg, matching the order used
		// by encode.
		this.userinfo.decode(decoder);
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
		ps.print("userinfo = ");
		// Printed at indent + 2, so with indent 0 the user info's fields start at column 4. The
		// println that follows ends the line after its closing brace.
		this.userinfo.print(ps, indent + 2);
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
		// The close flushes the stream, so the buffer holds the complete printout when it is read.
		return baos.toString();
	}

}
