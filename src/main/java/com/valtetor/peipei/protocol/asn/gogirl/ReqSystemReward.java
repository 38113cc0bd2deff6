/*
 * A two-integer request, uid and taskid, that encodes to and decodes from an ASN codec stream as
 * one sequence, with a print dump and a toString built on it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSystemReward {
	public BigInteger uid;
	public BigInteger taskid;
	public ReqSystemReward() {
	}
	public ReqSystemReward(ReqSystemReward that) {
		this.uid = that.uid;
		this.taskid = that.taskid;
	}
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(this.uid);
		enc.encodeInteger(this.taskid);
		enc.endSequence(pos);
	}
	/**
	 * Reads uid then taskid, mirroring the order encode writes them.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int pos = dec.beginSequence();
		this.uid = dec.decodeInteger();
		this.taskid = dec.decodeInteger();
		dec.endSequence(pos);
	}

	/**
	 * With indent 0, uid 5 and taskid 7, this prints "{ -- SEQUENCE --", "  uid = 5,", "  taskid =
	 * 7" and "}" on four lines. The brace is left without a trailing newline, and both fields must
	 * be non-null.
	 */
	public void print(final PrintStream out, final int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("taskid = ");
		out.print(taskid.toString());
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
