/*
 * Holds three integers, selfuid, relevantuid and type, and writes them to or reads them from a
 * single sequence in that order. Unlike ReqSetRelevantPeopleV2 it has no byte field, so the copy
 * constructor only shares the immutable BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetRelevantPeople {
	public BigInteger selfuid;
	public BigInteger relevantuid;
	public BigInteger type;

	public ReqSetRelevantPeople(){}
	
	public ReqSetRelevantPeople(ReqSetRelevantPeople value){
		selfuid = value.selfuid;
		relevantuid = value.relevantuid;
		type = value.type;
	}

	/**
	 * The order of these calls is the order on the wire. decode below reads the same three
	 * integers in the same order, so the two methods must change together.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(selfuid);
		asnEncoder.encodeInteger(relevantuid);
		asnEncoder.encodeInteger(type);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		selfuid = asnDecoder.decodeInteger();
		relevantuid = asnDecoder.decodeInteger();
		type = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * Every field is rendered with BigInteger.toString. A field that was never set or decoded is
	 * null, and it makes print throw NullPointerException.
	 */
	public void print(PrintStream stream,int indentLevel)
	{
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("selfuid = ");
		stream.print(selfuid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("relevantuid = ");
		stream.print(relevantuid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("type = ");
		stream.print(type.toString());
		stream.println();
		for (int i = 0; i < indentLevel; i++) stream.print(' ');
		stream.print('}');
	}

	public void print(PrintStream stream)
	{
		print(stream,0);
	}

	@Override
	public String toString()
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}


}
