/*
 * Carries four integers, type, selfuid, redpacketuid and redpacketid, as a single ASN sequence.
 * encode and decode visit them in that fixed order between a begin-sequence and an end-sequence
 * call. print lays them out one per line, and toString captures that output into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPrivateRedPacketDetail {
	public BigInteger type;
	public BigInteger selfuid;
	public BigInteger redpacketuid;
	public BigInteger redpacketid;
	public ReqGetPrivateRedPacketDetail() {
	}
	public ReqGetPrivateRedPacketDetail(ReqGetPrivateRedPacketDetail that) {
		if (null != that.type) {
			this.type = that.type;
		}
		if (null != that.selfuid) {
			this.selfuid = that.selfuid;
		}
		if (null != that.redpacketuid) {
			this.redpacketuid = that.redpacketuid;
		}
		if (null != that.redpacketid) {
			this.redpacketid = that.redpacketid;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		// The offset returned by beginSequence is handed to endSequence so that the sequence
		// opened here is the one closed. Every field encoded between the two calls lands inside
		// that sequence.
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(selfuid);
		encoder.encodeInteger(redpacketuid);
		encoder.encodeInteger(redpacketid);
		encoder.endSequence(seqOffset);
	}
	/**
	 * Every field is replaced, so values set before decode are lost. A decoder error surfaces as
	 * AsnException and can leave the fields read before it already assigned.
	 */
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		type = decoder.decodeInteger();
		selfuid = decoder.decodeInteger();
		redpacketuid = decoder.decodeInteger();
		redpacketid = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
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
		out.print("redpacketuid = ");
		out.print(redpacketuid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("redpacketid = ");
		out.print(redpacketid.toString());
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
		// Closing the PrintStream flushes print's output into the buffer before the bytes are
		// converted with the platform default charset.
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
