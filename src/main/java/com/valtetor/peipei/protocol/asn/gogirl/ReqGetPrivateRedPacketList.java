/*
 * Holds five integers, type, selfuid, uid, start and num, and serializes them in that order as one
 * ASN sequence through AsnEncoder. It reads them back the same way with AsnDecoder. print formats
 * them as an indented block, and toString returns that block with indent 0.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPrivateRedPacketList {
	public BigInteger type;
	public BigInteger selfuid;
	public BigInteger uid;
	public BigInteger start;
	public BigInteger num;
	public ReqGetPrivateRedPacketList() {
	}
	/**
	 * Copies references rather than values. With immutable BigInteger fields, the copy and the
	 * source stay independent when either one's fields are reassigned.
	 */
	public ReqGetPrivateRedPacketList(ReqGetPrivateRedPacketList that) {
		if (null != that.type) {
			this.type = that.type;
		}
		if (null != that.selfuid) {
			this.selfuid = that.selfuid;
		}
		if (null != that.uid) {
			this.uid = that.uid;
		}
		if (null != that.start) {
			this.start = that.start;
		}
		if (null != that.num) {
			this.num = that.num;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(selfuid);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(start);
		encoder.encodeInteger(num);
		encoder.endSequence(seqOffset);
	}
	/**
	 * The read order must mirror encode exactly, because each decodeInteger call takes the next
	 * integer in the stream whatever field it is assigned to.
	 */
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		type = decoder.decodeInteger();
		selfuid = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		start = decoder.decodeInteger();
		num = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * The header is printed as is, while each field line starts with indent + 2 spaces. For indent
	 * 0 and num 10, the last field line is '  num = 10' with no comma.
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
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("start = ");
		out.print(start.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("num = ");
		out.print(num.toString());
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
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
