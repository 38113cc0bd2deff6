/*
 * Holds selfuid, redpacketuid and redpacketid and maps them to and from one ASN.1 SEQUENCE of
 * three INTEGER values, with print and toString offering a text view; the layout and code match
 * ReqUnpackPrivateRedPacket field for field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.math.BigInteger;

public class ReqUnpackRedPacket {

	public BigInteger selfuid;

	public BigInteger redpacketuid;

	public BigInteger redpacketid;

	public ReqUnpackRedPacket() {
	}

	public ReqUnpackRedPacket(ReqUnpackRedPacket source) {
		selfuid = source.selfuid;
		redpacketuid = source.redpacketuid;
		redpacketid = source.redpacketid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(selfuid);
		encoder.encodeInteger(redpacketuid);
		encoder.encodeInteger(redpacketid);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Decoding assigns in the encode order; all three fields share one type, so a swapped
		// order would not fail but would mix up the identifiers.
		int mark = decoder.beginSequence();
		selfuid = decoder.decodeInteger();
		redpacketuid = decoder.decodeInteger();
		redpacketid = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

	/**
	 * For level 4 the field lines get 6 spaces and the closing brace 4, while the header line gets
	 * no indent of its own.
	 */
	public void print(java.io.PrintStream printStream, int level) {
		printStream.println("{ -- SEQUENCE --");
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("selfuid = ");
			printStream.print(selfuid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("redpacketuid = ");
			printStream.print(redpacketuid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("redpacketid = ");
			printStream.print(redpacketid.toString());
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
