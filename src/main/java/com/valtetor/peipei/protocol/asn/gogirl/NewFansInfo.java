/*
 * Holds one record of six values, two leading integers, two more integers and two byte strings. It
 * converts the record to and from an ASN sequence through AsnEncoder and AsnDecoder. encode and
 * decode share one fixed field order, print renders an indented text form, and toString returns
 * that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class NewFansInfo {

	public BigInteger createtime;
	public BigInteger fansuid;
	public BigInteger revint0;
	public BigInteger revint1;
	public byte[] revstr0;
	public byte[] revstr1;

	public NewFansInfo() {
	}

	/**
	 * Shares the four BigInteger references, which is enough because BigInteger is immutable.
	 * revstr0 and revstr1 are copied into new arrays, and both must be non-null in rhs.
	 */
	public NewFansInfo(NewFansInfo rhs) {
		createtime = rhs.createtime;
		fansuid = rhs.fansuid;
		revint0 = rhs.revint0;
		revint1 = rhs.revint1;
		revstr0 = new byte[rhs.revstr0.length];
		System.arraycopy(rhs.revstr0, 0, revstr0, 0, rhs.revstr0.length);
		revstr1 = new byte[rhs.revstr1.length];
		System.arraycopy(rhs.revstr1, 0, revstr1, 0, rhs.revstr1.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// Writes four integers and then two octet strings between beginSequence and endSequence.
		// decode must read them in this same order.
		int len = encoder.beginSequence();

		encoder.encodeInteger(createtime);

		encoder.encodeInteger(fansuid);

		encoder.encodeInteger(revint0);

		encoder.encodeInteger(revint1);

		encoder.encodeOctetString(revstr0);

		encoder.encodeOctetString(revstr1);

		encoder.endSequence(len);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int len = decoder.beginSequence();

		createtime = decoder.decodeInteger();

		fansuid = decoder.decodeInteger();

		revint0 = decoder.decodeInteger();

		revint1 = decoder.decodeInteger();

		revstr0 = decoder.decodeOctetString();

		revstr1 = decoder.decodeOctetString();

		decoder.endSequence(len);

	}

	/**
	 * With indent 0 the output is "{ -- SEQUENCE --", then six two-space-indented lines, the first
	 * five ending in commas, then "}" without a newline.
	 */
	public void print(java.io.PrintStream ps, int indent) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("createtime = ");
		ps.print(createtime.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("fansuid = ");
		ps.print(fansuid.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println();
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// Collects the print output in memory and closes the stream to flush it before converting
		// with the default charset.
		java.io.ByteArrayOutputStream ostrm = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(ostrm);
		print(ps);
		ps.close();
		return ostrm.toString();
	}

}
