/*
 * Holds op, retcode and retmsg as one ASN SEQUENCE. encode writes the two integers and then the
 * octet string, and decode reads them back in that same order. print and toString give an indented
 * text view. With no nested object, all three fields are null until set or decoded.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAuditInfo {

	public BigInteger op;
	public BigInteger retcode;
	public byte retmsg[];

	public RspGetAuditInfo() {
	}

	/**
	 * that.retmsg must be non-null. Its bytes are copied into a new array, while the immutable
	 * BigIntegers are shared.
	 */
	public RspGetAuditInfo(RspGetAuditInfo that) {
		op = that.op;
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int start = encoder.beginSequence();
		encoder.encodeInteger(op);
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(start);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// op is read before retcode to match encode. Swapping them in only one method would
		// silently exchange the two values.
		int begin = decoder.beginSequence();
		op = decoder.decodeInteger();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(begin);
	}

	public void print(PrintStream out, int indent) {
		out.println('{' + " -- " + "SEQUENCE" + " --");
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("op = ");
		out.print(op.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		// The last field ends with a plain newline and no comma before the closing brace is
		// written at the caller's indent.
		out.println();
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
