/*
 * Holds selfuid, touid and questionid and encodes them as one sequence in that order; decode fills
 * the fields back by the same positions. The copy constructor shares the BigInteger values, which
 * cannot change. print writes one indented line per field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetTruthInfo {

	public BigInteger selfuid;
	public BigInteger touid;
	public BigInteger questionid;

	public ReqSetTruthInfo() {
	}

	public ReqSetTruthInfo(ReqSetTruthInfo value) {
		selfuid = value.selfuid;
		touid = value.touid;
		questionid = value.questionid;
	}

	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(selfuid);
		asnEncoder.encodeInteger(touid);
		asnEncoder.encodeInteger(questionid);
		asnEncoder.endSequence(pos);
	}

	/**
	 * decode overwrites every field in turn. If the codec throws AsnCodecException partway, the
	 * fields read so far keep their new values and the rest keep their old ones.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		selfuid = asnDecoder.decodeInteger();
		touid = asnDecoder.decodeInteger();
		questionid = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("selfuid = ");
		stream.print(selfuid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("touid = ");
		stream.print(touid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("questionid = ");
		stream.print(questionid.toString());
		stream.println();
		for (int i = 0; i < indentLevel; i++)
			stream.print(' ');
		stream.print('}');
	}

	public void print(PrintStream stream) {
		print(stream, 0);
	}

	/**
	 * Calls print with indentLevel 0, so the text starts with "{ -- SEQUENCE --" and ends with an
	 * unindented "}".
	 */
	@Override
	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

}
