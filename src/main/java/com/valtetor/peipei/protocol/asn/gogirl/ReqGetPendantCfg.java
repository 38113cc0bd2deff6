/*
 * Carries one integer named num inside an ASN sequence and offers the same encode, decode, print
 * and toString set as the other request types here.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPendantCfg {
	public BigInteger num;
	public ReqGetPendantCfg() {
	}
	public ReqGetPendantCfg(ReqGetPendantCfg that) {
		if (null != that.num) {
			this.num = that.num;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(num);
		encoder.endSequence(seqOffset);
	}
	/**
	 * decode overwrites num with whatever integer the decoder yields next, so the decoder must be
	 * positioned at the start of this sequence.
	 */
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		num = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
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
		// Uses print with indent 0, so for num 3 the text is the header line, then '  num = 3',
		// then '}' with no final newline.
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
