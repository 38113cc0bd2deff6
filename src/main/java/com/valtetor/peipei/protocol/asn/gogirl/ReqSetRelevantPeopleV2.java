/*
 * Adds an intdata integer and a strdata byte array after the three integers that
 * ReqSetRelevantPeople also carries, all inside one sequence. The first three fields are encoded
 * the same way as there, then intdata and then strdata follow. decode takes values by position, so
 * it must read them in this same order. The copy constructor duplicates strdata's bytes, and print
 * and toString render all five fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetRelevantPeopleV2 {

	public BigInteger selfuid;
	public BigInteger relevantuid;
	public BigInteger type;
	public BigInteger intdata;
	public byte[] strdata;

	public ReqSetRelevantPeopleV2() {
	}

	/**
	 * strdata is copied into a new array so edits to one object's bytes do not reach the other.
	 * The four BigInteger fields are shared, which is enough because BigInteger values cannot
	 * change. A null strdata in value throws NullPointerException.
	 */
	public ReqSetRelevantPeopleV2(ReqSetRelevantPeopleV2 value) {
		selfuid = value.selfuid;
		relevantuid = value.relevantuid;
		type = value.type;
		intdata = value.intdata;
		strdata = new byte[value.strdata.length];
		System.arraycopy(value.strdata, 0, strdata, 0, value.strdata.length);
	}

	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(selfuid);
		asnEncoder.encodeInteger(relevantuid);
		asnEncoder.encodeInteger(type);
		asnEncoder.encodeInteger(intdata);
		asnEncoder.encodeOctetString(strdata);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		selfuid = asnDecoder.decodeInteger();
		relevantuid = asnDecoder.decodeInteger();
		type = asnDecoder.decodeInteger();
		intdata = asnDecoder.decodeInteger();
		strdata = asnDecoder.decodeOctetString();
		asnDecoder.endSequence(pos);
	}

	/**
	 * strdata goes through ByteArrayFormatter because a byte array's own toString shows only its
	 * identity. Because strdata is the last field, its line ends with a bare newline instead of a
	 * comma.
	 */
	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("selfuid = ");
		stream.print(selfuid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("relevantuid = ");
		stream.print(relevantuid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("type = ");
		stream.print(type.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("intdata = ");
		stream.print(intdata.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("strdata = ");
		stream.print(ByteArrayFormatter.format(strdata));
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
		// Collects print's output in memory. Closing the PrintStream flushes it before the bytes
		// become a String in the platform default charset.
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

}
