/*
 * Holds three INTEGER values and one OCTET STRING, encoded and decoded as one ASN.1 SEQUENCE in a
 * fixed field order; print and toString give an indented text form of the same fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqTipoffUser {

	public BigInteger actuid;

	public BigInteger tipoffuid;

	public BigInteger reasonid;

	public byte[] reasonother;

	public ReqTipoffUser() {
	}

	/**
	 * reasonother is deep-copied into a new array of the same length, while the immutable
	 * BigInteger values are shared; the source array must not be null.
	 */
	public ReqTipoffUser(ReqTipoffUser source) {
		actuid = source.actuid;
		tipoffuid = source.tipoffuid;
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
		encoder.encodeInteger(tipoffuid);
		encoder.encodeInteger(reasonid);
		encoder.encodeOctetString(reasonother);
		encoder.endSequence(mark);
	}

	/**
	 * Reads in the encode order, three integers and then the octet string, closed with the mark
	 * from beginSequence.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		actuid = decoder.decodeInteger();
		tipoffuid = decoder.decodeInteger();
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
			printStream.print("tipoffuid = ");
			printStream.print(tipoffuid.toString());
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
			// reasonother is the last field, so its line ends with a bare newline instead of the
			// comma used after the earlier fields.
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
