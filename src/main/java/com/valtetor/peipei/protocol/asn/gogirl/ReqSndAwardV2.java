/*
 * Holds a request of six integer fields and moves it to and from an ASN codec stream as one
 * sequence. A caller either fills the public fields and calls encode, or creates an empty instance
 * and calls decode to fill them. Both walk the fields in the same fixed order. print writes a
 * readable dump, and toString captures that dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSndAwardV2 {
	public BigInteger type;
	public BigInteger awardtype;
	public BigInteger awarduid;
	public BigInteger otheruid;
	public BigInteger awardid;
	public BigInteger isanonymous;
	public ReqSndAwardV2() {
	}
	/**
	 * Copies field by field; because BigInteger values are immutable, sharing the references with
	 * the source is enough.
	 */
	public ReqSndAwardV2(ReqSndAwardV2 that) {
		this.type = that.type;
		this.awardtype = that.awardtype;
		this.awarduid = that.awarduid;
		this.otheruid = that.otheruid;
		this.awardid = that.awardid;
		this.isanonymous = that.isanonymous;
	}
	/**
	 * Writes the six fields in declaration order inside one sequence, and decode reads them back
	 * in that same order. Reordering one side without the other shifts every later field onto the
	 * wrong name. The position returned by beginSequence is handed to endSequence to close this
	 * sequence.
	 */
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(this.type);
		enc.encodeInteger(this.awardtype);
		enc.encodeInteger(this.awarduid);
		enc.encodeInteger(this.otheruid);
		enc.encodeInteger(this.awardid);
		enc.encodeInteger(this.isanonymous);
		enc.endSequence(pos);
	}
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int pos = dec.beginSequence();
		this.type = dec.decodeInteger();
		this.awardtype = dec.decodeInteger();
		this.awarduid = dec.decodeInteger();
		this.otheruid = dec.decodeInteger();
		this.awardid = dec.decodeInteger();
		this.isanonymous = dec.decodeInteger();
		dec.endSequence(pos);
	}

	/**
	 * Every field must be non-null, since toString is called on each one. The opening line is not
	 * indented, so a caller nesting this dump places it after its own label. Field lines get
	 * indent + 2 spaces and the closing brace gets indent spaces, with no newline after it.
	 */
	public void print(final PrintStream out, final int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("awardtype = ");
		out.print(awardtype.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("awarduid = ");
		out.print(awarduid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("otheruid = ");
		out.print(otheruid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("awardid = ");
		out.print(awardid.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; ++i) out.print(' ');
		out.print("isanonymous = ");
		out.print(isanonymous.toString());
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
