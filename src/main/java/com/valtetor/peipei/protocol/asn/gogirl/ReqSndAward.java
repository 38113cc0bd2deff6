/*
 * Carries five integers, type, awardtype, awarduid, otheruid and awardid, and converts them to and
 * from one sequence in that order through AsnEncoder and AsnDecoder. encode and decode rely on a
 * matching field order. print and toString give an indented text form with each field on its own
 * line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSndAward {

	public BigInteger type;
	public BigInteger awardtype;
	public BigInteger awarduid;
	public BigInteger otheruid;
	public BigInteger awardid;

	public ReqSndAward() {
	}

	/**
	 * A shallow copy is enough: every field is an immutable BigInteger, so the copy and value
	 * cannot change each other's numbers.
	 */
	public ReqSndAward(ReqSndAward value) {
		type = value.type;
		awardtype = value.awardtype;
		awarduid = value.awarduid;
		otheruid = value.otheruid;
		awardid = value.awardid;
	}

	/**
	 * type comes first and awardid last. A peer reading this sequence takes the values by
	 * position, so the order here is part of the message format.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(type);
		asnEncoder.encodeInteger(awardtype);
		asnEncoder.encodeInteger(awarduid);
		asnEncoder.encodeInteger(otheruid);
		asnEncoder.encodeInteger(awardid);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		type = asnDecoder.decodeInteger();
		awardtype = asnDecoder.decodeInteger();
		awarduid = asnDecoder.decodeInteger();
		otheruid = asnDecoder.decodeInteger();
		awardid = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * With indentLevel 0 the output is seven lines: the header, five "name = value" lines indented
	 * by two spaces, and a closing "}" with no newline after it.
	 */
	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("type = ");
		stream.print(type.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("awardtype = ");
		stream.print(awardtype.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("awarduid = ");
		stream.print(awarduid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("otheruid = ");
		stream.print(otheruid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("awardid = ");
		stream.print(awardid.toString());
		stream.println();
		for (int i = 0; i < indentLevel; i++)
			stream.print(' ');
		stream.print('}');
	}

	public void print(PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

}
