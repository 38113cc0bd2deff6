/*
 * Wraps a return code, an octet-string message and a nested GGActCounterInfo into one ASN.1
 * SEQUENCE. encode and decode handle the two scalar fields themselves and delegate the nested
 * value to its own encode and decode, all in one fixed order. print nests the child's printout two
 * spaces deeper, and toString captures print's output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserActCounter {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * The field is created up front because decode fills this object in place rather than
	 * assigning a new one; setting it to null makes encode, decode and print fail.
	 */
	public GGActCounterInfo actcounter = new GGActCounterInfo();

	public RspGetUserActCounter() {
	}

	public RspGetUserActCounter(RspGetUserActCounter that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// The nested value is duplicated through its own copy constructor instead of being shared
		// with the source.
		this.actcounter = new GGActCounterInfo(that.actcounter);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		this.actcounter.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		// The child reads its own encoding from the same decoder, so it must come after retmsg to
		// match the order that encode writes.
		this.actcounter.decode(decoder);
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
		ps.print("actcounter = ");
		// With indent 0, the child is printed at indent 2, so its fields start at column 4 and its
		// closing brace at column 2. The println that follows ends the line after that brace.
		this.actcounter.print(ps, indent + 2);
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
		return baos.toString();
	}

}
