/*
 * Wraps a single integer, rewardId, as a one-element ASN sequence, with matching encode and decode
 * and an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetParticipateInfoV3 {
	public BigInteger rewardId;
	public ReqGetParticipateInfoV3() {
	}
	/**
	 * A null rewardId in that leaves this one null as well.
	 */
	public ReqGetParticipateInfoV3(ReqGetParticipateInfoV3 that) {
		if (null != that.rewardId) {
			this.rewardId = that.rewardId;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(rewardId);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		rewardId = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * With only one field there is no trailing comma: the field line ends with a plain newline and
	 * the brace follows at indent spaces. rewardId must be set, or its toString throws
	 * NullPointerException.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("rewardId = ");
		out.print(rewardId.toString());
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
