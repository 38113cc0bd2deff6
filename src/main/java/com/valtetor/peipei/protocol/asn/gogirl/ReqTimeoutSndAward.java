/*
 * Models a message with no fields: encode writes an empty ASN.1 SEQUENCE, decode expects one, and
 * print and toString render it as only the sequence header and a closing brace.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class ReqTimeoutSndAward {

	public ReqTimeoutSndAward() {
	}

	public ReqTimeoutSndAward(ReqTimeoutSndAward source) {
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The mark returned here must be passed back to endSequence so the codec closes this same,
		// empty sequence.
		int mark = encoder.beginSequence();
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		decoder.endSequence(mark);
	}

	public void print(java.io.PrintStream printStream, int level) {
		printStream.println("{ -- SEQUENCE --");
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
