/*
 * Carries a reply made of an integer return code and an octet-string message, and converts it to
 * and from ASN.1 with the codec's encoder and decoder. encode and decode visit the two fields in
 * the same order inside one SEQUENCE, so changing one method means changing the other. print
 * renders the object as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUpdateUsedAnonmyInfo {

	public BigInteger retcode;
	public byte[] retmsg;

	public RspGetUpdateUsedAnonmyInfo() {
	}

	public RspGetUpdateUsedAnonmyInfo(RspGetUpdateUsedAnonmyInfo that) {
		this.retcode = that.retcode;
		// The message bytes are copied into a fresh array so that later edits to either object's
		// array do not reach the other; retcode can be shared because BigInteger is immutable.
		// that.retmsg must not be null.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		decoder.endSequence(pos);
	}

	/**
	 * retcode must be set before printing because toString is called on it. The closing brace is
	 * printed without a newline so an enclosing printer can follow it with a comma or line end.
	 */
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
		// Closing flushes the stream so every printed byte is in the buffer before the bytes
		// become a string in the platform default charset.
		ps.close();
		return baos.toString();
	}

}
