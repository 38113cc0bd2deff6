/*
 * Encodes and decodes a four-integer ASN.1 SEQUENCE of selfuid, hostuid, start and num, and prints
 * it as indented text. The order of the calls in encode and decode defines the wire layout, so
 * both methods must list the fields the same way. Because every field is an INTEGER, swapping two
 * lines in only one method would not fail. It would quietly read one value into another field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBlackList {

	public BigInteger	selfuid;
	public BigInteger	hostuid;
	public BigInteger	start;
	public BigInteger	num;

	public ReqGetBlackList() {
	}

	public ReqGetBlackList(ReqGetBlackList that) {
		this.selfuid = that.selfuid;
		this.hostuid = that.hostuid;
		this.start = that.start;
		this.num = that.num;
	}

	/**
	 * Writes the four values in declaration order inside one SEQUENCE, whose start position is
	 * kept in pos for endSequence.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.selfuid);
		encoder.encodeInteger(this.hostuid);
		encoder.encodeInteger(this.start);
		encoder.encodeInteger(this.num);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.selfuid = decoder.decodeInteger();
		this.hostuid = decoder.decodeInteger();
		this.start = decoder.decodeInteger();
		this.num = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * Ends every field line except num's with a comma. With indent 2, field lines get four leading
	 * spaces and the closing brace two; all four fields must be non-null.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("selfuid = ");
		ps.print(this.selfuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("hostuid = ");
		ps.print(this.hostuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("start = ");
		ps.print(this.start.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("num = ");
		ps.print(this.num.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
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
