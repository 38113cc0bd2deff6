/*
 * Holds a six-field record and converts it to and from an ASN.1 SEQUENCE: four integers and two
 * octet strings, in the order actuid, reasonid, reasonother, createtime, revint, revstr. It is the
 * element type that TipoffReasonList encodes and decodes one by one. print lays the fields out in
 * the same order at whatever indent level the list passes in.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TipoffReason {

	public BigInteger actuid;
	public BigInteger reasonid;
	public byte[] reasonother;
	public BigInteger createtime;
	public BigInteger revint;
	public byte[] revstr;

	public TipoffReason() {
	}

	/**
	 * Shares the immutable BigIntegers and copies both byte arrays into new ones, so init's
	 * reasonother and revstr must be non-null.
	 */
	public TipoffReason(TipoffReason init) {
		actuid = init.actuid;
		reasonid = init.reasonid;
		reasonother = new byte[init.reasonother.length];
		System.arraycopy(init.reasonother, 0, reasonother, 0, init.reasonother.length);
		createtime = init.createtime;
		revint = init.revint;
		revstr = new byte[init.revstr.length];
		System.arraycopy(init.revstr, 0, revstr, 0, init.revstr.length);
	}

	/**
	 * This write order is the wire layout; decode must read the same six fields in the same order.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int len = encoder.beginSequence();
		encoder.encodeInteger(actuid);
		encoder.encodeInteger(reasonid);
		encoder.encodeOctetString(reasonother);
		encoder.encodeInteger(createtime);
		encoder.encodeInteger(revint);
		encoder.encodeOctetString(revstr);
		encoder.endSequence(len);
	}

	/**
	 * Overwrites every field with the decoded value, so nothing from a previous decode carries
	 * over.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int len = decoder.beginSequence();
		actuid = decoder.decodeInteger();
		reasonid = decoder.decodeInteger();
		reasonother = decoder.decodeOctetString();
		createtime = decoder.decodeInteger();
		revint = decoder.decodeInteger();
		revstr = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * Fields go two spaces deeper than indentLevel. Reached from TipoffInfo at level 0, the list
	 * is printed at 2 and passes 4 here, so these fields start at column 6 and the brace at column
	 * 4. The BigInteger fields must be non-null, since toString is called on each.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("actuid = ");
		out.print(actuid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("reasonid = ");
		out.print(reasonid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("reasonother = ");
		out.print(ByteArrayFormatter.format(reasonother));
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revint = ");
		out.print(revint.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr = ");
		out.print(ByteArrayFormatter.format(revstr));
		out.println();
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Captures the level-0 print output through an in-memory stream; closing it flushes before
	 * conversion.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
