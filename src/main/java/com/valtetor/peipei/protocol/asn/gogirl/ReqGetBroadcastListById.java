/*
 * Converts a five-integer request, selfuid, type, startid, step and num, to and from an ASN.1
 * SEQUENCE and renders it as indented text. encode writes and decode reads the fields in
 * declaration order, and that order is the only thing tying each wire value to its field. toString
 * delegates to print at indent 0, which delegates to the indented print, so all text output goes
 * through one method.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetBroadcastListById {

	public BigInteger	selfuid;
	public BigInteger	type;
	public BigInteger	startid;
	public BigInteger	step;
	public BigInteger	num;

	public ReqGetBroadcastListById() {
	}

	public ReqGetBroadcastListById(ReqGetBroadcastListById that) {
		this.selfuid = that.selfuid;
		this.type = that.type;
		this.startid = that.startid;
		this.step = that.step;
		this.num = that.num;
	}

	/**
	 * Everything written between beginSequence and endSequence(pos) becomes the content of the
	 * SEQUENCE; writing an integer after endSequence would place it outside.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.selfuid);
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.startid);
		encoder.encodeInteger(this.step);
		encoder.encodeInteger(this.num);
		encoder.endSequence(pos);
	}

	/**
	 * Must read five integers in the same order encode wrote them. Any AsnCodecException from the
	 * decoder propagates, and fields assigned before the failure keep their new values.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.selfuid = decoder.decodeInteger();
		this.type = decoder.decodeInteger();
		this.startid = decoder.decodeInteger();
		this.step = decoder.decodeInteger();
		this.num = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	/**
	 * Gives each of the five fields a line at indent + 2, with commas after the first four. For
	 * indent 0 and step 1, that line reads "  step = 1,".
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
		ps.print("type = ");
		ps.print(this.type.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("startid = ");
		ps.print(this.startid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("step = ");
		ps.print(this.step.toString());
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

	/**
	 * Produces the same text as print(ps) with indent 0, with no newline after the closing brace.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
