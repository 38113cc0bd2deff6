/*
 * Encodes and decodes a two-integer ASN.1 SEQUENCE and prints it as text. Unlike most requests
 * here, type comes before uid, and both encode and decode keep that order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBroadcastRedPacketInfo {

	public BigInteger	type;
	public BigInteger	uid;

	public ReqGetBroadcastRedPacketInfo() {
	}

	public ReqGetBroadcastRedPacketInfo(ReqGetBroadcastRedPacketInfo that) {
		this.type = that.type;
		this.uid = that.uid;
	}

	/**
	 * type is written first and uid second. A peer that expects uid first would read the values
	 * swapped, with no error.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.uid);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.type = decoder.decodeInteger();
		this.uid = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * With type 2, uid 9 and indent 0, the output is the header, "  type = 2,", "  uid = 9" and
	 * then "}".
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(this.type.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(this.uid.toString());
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
