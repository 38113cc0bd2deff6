/*
 * Holds six INTEGER values and one OCTET STRING and maps them to and from one ASN.1 SEQUENCE.
 * encode and decode share a fixed field order that forms the wire layout. print turns the same
 * fields into indented text, and toString runs print into an in-memory buffer. Nothing is
 * validated, so every field must be set before encode or print is called.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqTipoffTopic {

	public BigInteger actuid;

	public BigInteger tipoffuid;

	public BigInteger tipofftopicid;

	public BigInteger tipoffcommentid;

	public BigInteger tipoffreplyid;

	public BigInteger reasonid;

	public byte[] reasonother;

	public ReqTipoffTopic() {
	}

	/**
	 * Copies the integers by reference, which is fine because BigInteger is immutable, and
	 * duplicates reasonother into a new array; a null reasonother in source makes the length read
	 * throw NullPointerException.
	 */
	public ReqTipoffTopic(ReqTipoffTopic source) {
		actuid = source.actuid;
		tipoffuid = source.tipoffuid;
		tipofftopicid = source.tipofftopicid;
		tipoffcommentid = source.tipoffcommentid;
		tipoffreplyid = source.tipoffreplyid;
		reasonid = source.reasonid;
		{
			reasonother = new byte[source.reasonother.length];
			System.arraycopy(source.reasonother, 0, reasonother, 0,
					source.reasonother.length);
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// beginSequence hands back a mark that endSequence takes, pairing the two calls around the
		// seven fields written between them.
		int mark = encoder.beginSequence();
		encoder.encodeInteger(actuid);
		encoder.encodeInteger(tipoffuid);
		encoder.encodeInteger(tipofftopicid);
		encoder.encodeInteger(tipoffcommentid);
		encoder.encodeInteger(tipoffreplyid);
		encoder.encodeInteger(reasonid);
		encoder.encodeOctetString(reasonother);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		actuid = decoder.decodeInteger();
		tipoffuid = decoder.decodeInteger();
		tipofftopicid = decoder.decodeInteger();
		tipoffcommentid = decoder.decodeInteger();
		tipoffreplyid = decoder.decodeInteger();
		reasonid = decoder.decodeInteger();
		reasonother = decoder.decodeOctetString();
		decoder.endSequence(mark);
	}

	/**
	 * Each field line is indented level + 2 spaces and ends with a comma, except the last; the
	 * closing brace gets level spaces and no newline. With level 0 the output starts with the
	 * header line, continues with lines such as "  actuid = 7,", and ends with "}". A null integer
	 * field throws at its toString call.
	 */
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
			printStream.print("tipofftopicid = ");
			printStream.print(tipofftopicid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("tipoffcommentid = ");
			printStream.print(tipoffcommentid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("tipoffreplyid = ");
			printStream.print(tipoffreplyid.toString());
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
