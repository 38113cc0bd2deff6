/*
 * Carries uid, type and act as a three-integer sequence for AsnEncoder and AsnDecoder, in that
 * fixed order, and can render itself as indented text. encode and decode must keep the same order
 * because the decoder assigns values by position.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetUserBit {

	public BigInteger uid;
	public BigInteger type;
	public BigInteger act;

	public ReqSetUserBit() {
	}

	public ReqSetUserBit(ReqSetUserBit value) {
		uid=value.uid;
		type=value.type;
		act=value.act;
	}

	/**
	 * No field has a default: a new ReqSetUserBit() has all three fields null, so callers set them
	 * before encoding.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(uid);
		asnEncoder.encodeInteger(type);
		asnEncoder.encodeInteger(act);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		uid = asnDecoder.decodeInteger();
		type = asnDecoder.decodeInteger();
		act = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * Fields are indented by indentLevel + 2 spaces and the closing brace by indentLevel. Printing
	 * nested at level 4 therefore puts the field lines at six spaces and the brace at four.
	 */
	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("uid = ");
		stream.print(uid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("type = ");
		stream.print(type.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("act = ");
		stream.print(act.toString());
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
