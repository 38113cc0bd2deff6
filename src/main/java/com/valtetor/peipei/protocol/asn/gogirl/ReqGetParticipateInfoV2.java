/*
 * Carries four integers, type, awarduid, awardid and isanonymous, inside a single ASN sequence.
 * The fields are public and mutable, and the copy constructor, encode, decode and print all visit
 * them in the same order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetParticipateInfoV2 {
	public BigInteger type;
	public BigInteger awarduid;
	public BigInteger awardid;
	public BigInteger isanonymous;
	public ReqGetParticipateInfoV2() {
	}
	public ReqGetParticipateInfoV2(ReqGetParticipateInfoV2 that) {
		if (null != that.type) {
			this.type = that.type;
		}
		if (null != that.awarduid) {
			this.awarduid = that.awarduid;
		}
		if (null != that.awardid) {
			this.awardid = that.awardid;
		}
		if (null != that.isanonymous) {
			this.isanonymous = that.isanonymous;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(awarduid);
		encoder.encodeInteger(awardid);
		// isanonymous is written after awardid, and decode depends on that position; inserting it
		// elsewhere would shift every later value.
		encoder.encodeInteger(isanonymous);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		type = decoder.decodeInteger();
		awarduid = decoder.decodeInteger();
		awardid = decoder.decodeInteger();
		isanonymous = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * For indent 0 with every field 0, the output is the header line, then four lines such as '
	 * type = 0,' where only the last lacks a comma, then '}' with no trailing newline.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("awarduid = ");
		out.print(awarduid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("awardid = ");
		out.print(awardid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("isanonymous = ");
		out.print(isanonymous.toString());
		out.println();
		
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	@Override
	public String toString() {
		// print writes into a byte buffer. Closing the PrintStream flushes it before the bytes
		// become a String in the platform default charset.
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
