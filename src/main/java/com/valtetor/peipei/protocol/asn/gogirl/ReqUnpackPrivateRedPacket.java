/*
 * Holds three integers, selfuid, redpacketuid and redpacketid, as one ASN.1 SEQUENCE. The field
 * order in encode is the wire layout, and decode must read it the same way; print and toString
 * give a readable form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.math.BigInteger;

public class ReqUnpackPrivateRedPacket {

	public BigInteger selfuid;

	public BigInteger redpacketuid;

	public BigInteger redpacketid;

	public ReqUnpackPrivateRedPacket() {
	}

	/**
	 * All three fields are immutable BigInteger values, so sharing the references gives an
	 * independent copy in effect.
	 */
	public ReqUnpackPrivateRedPacket(ReqUnpackPrivateRedPacket source) {
		selfuid = source.selfuid;
		redpacketuid = source.redpacketuid;
		redpacketid = source.redpacketid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The mark from beginSequence is handed to endSequence so the codec closes the sequence
		// that holds these three integers.
		int mark = encoder.beginSequence();
		encoder.encodeInteger(selfuid);
		encoder.encodeInteger(redpacketuid);
		encoder.encodeInteger(redpacketid);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		selfuid = decoder.decodeInteger();
		redpacketuid = decoder.decodeInteger();
		redpacketid = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

	/**
	 * The first two fields end with a comma and the last with only a newline, so adding a field
	 * after redpacketid means adding a comma to its line.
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
