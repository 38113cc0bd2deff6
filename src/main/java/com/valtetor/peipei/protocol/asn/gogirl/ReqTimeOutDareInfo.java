/*
 * Wraps a single integer, dgi, and moves it to and from an ASN codec stream inside one sequence,
 * with a text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqTimeOutDareInfo {
	public BigInteger dgi;
	public ReqTimeOutDareInfo() {
	}
	public ReqTimeOutDareInfo(ReqTimeOutDareInfo that) {
		this.dgi = that.dgi;
	}
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(this.dgi);
		enc.endSequence(pos);
	}
	/**
	 * Reads only the sequence framing and one integer, matching what encode writes.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int pos = dec.beginSequence();
		this.dgi = dec.decodeInteger();
		dec.endSequence(pos);
	}

	/**
	 * With indent 0 and dgi 3, the output is "{ -- SEQUENCE --", then "  dgi = 3" with no comma
	 * because it is the only field, then "}" without a newline. dgi must be non-null.
	 */
	public void print(final PrintStream out, final int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("dgi = ");
		out.print(dgi.toString());
		out.println();
		for (int i = 0; i < indent; ++i) out.print(' ');
		out.print('}');

	}

	public void print(final PrintStream out) {
		this.print(out, 0);
	}
	public String toString() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(bout);
		this.print(pout);
		pout.close();
		return bout.toString();
	}
}
