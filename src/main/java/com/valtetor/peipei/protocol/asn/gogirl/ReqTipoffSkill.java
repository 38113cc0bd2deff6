/*
 * Carries four INTEGER values and one OCTET STRING as a single ASN.1 SEQUENCE. encode and decode
 * walk the fields in one fixed order, and that order is the wire layout, so it must match in both.
 * print renders the fields as indented text, and toString captures that text into a String. Every
 * field is public and unchecked, so callers set them all before encoding or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqTipoffSkill {

	public BigInteger actuid;

	public BigInteger skilluid;

	public BigInteger skillid;

	public BigInteger reasonid;

	public byte[] reasonother;

	public ReqTipoffSkill() {
	}

	/**
	 * The integers are shared by reference, which is harmless because BigInteger is immutable.
	 * reasonother gets a fresh array, so later changes to either object's bytes do not show in the
	 * other. source.reasonother must be non-null because its length is read.
	 */
	public ReqTipoffSkill(ReqTipoffSkill source) {
		actuid = source.actuid;
		skilluid = source.skilluid;
		skillid = source.skillid;
		reasonid = source.reasonid;
		{
			reasonother = new byte[source.reasonother.length];
			System.arraycopy(source.reasonother, 0, reasonother, 0,
					source.reasonother.length);
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(actuid);
		encoder.encodeInteger(skilluid);
		encoder.encodeInteger(skillid);
		encoder.encodeInteger(reasonid);
		encoder.encodeOctetString(reasonother);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Fields are read back in exactly the order encode writes them; reordering one method
		// without the other would put values into the wrong fields.
		int mark = decoder.beginSequence();
		actuid = decoder.decodeInteger();
		skilluid = decoder.decodeInteger();
		skillid = decoder.decodeInteger();
		reasonid = decoder.decodeInteger();
		reasonother = decoder.decodeOctetString();
		decoder.endSequence(mark);
	}

	public void print(java.io.PrintStream printStream, int level) {
		printStream.println("{ -- SEQUENCE --");
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("actuid = ");
			printStream.print(actuid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("skilluid = ");
			printStream.print(skilluid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("skillid = ");
			printStream.print(skillid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("reasonid = ");
			printStream.print(reasonid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("reasonother = ");
			printStream.print(ByteArrayFormatter
					.format(reasonother));
			printStream.println();
		}
		{
			for (int i = 0; i < level; ++i)
				printStream.print(' ');
		}
		printStream.print('}');
	}

	public void print(java.io.PrintStream printStream) {
		print(printStream, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
		java.io.PrintStream printStream = new java.io.PrintStream(buf);
		print(printStream);

		printStream.close();

		return buf.toString();
	}
}
