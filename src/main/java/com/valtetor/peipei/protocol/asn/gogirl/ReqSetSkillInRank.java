/*
 * Wraps a single uid in a one-element sequence so it can pass through AsnEncoder and AsnDecoder,
 * with a copy constructor and an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetSkillInRank {
	
	public BigInteger uid;

	public ReqSetSkillInRank(){}
	
	public ReqSetSkillInRank(ReqSetSkillInRank value){
		uid=value.uid;
	}

	/**
	 * Even a single field is wrapped in a sequence, so a reader of this message must open a
	 * sequence before the integer, as decode does.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(uid);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		uid = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * With one field there is no comma, and the uid line ends with a plain newline. A null uid
	 * throws NullPointerException.
	 */
	public void print(PrintStream stream,int indentLevel)
	{
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++) stream.print(' ');
		stream.print("uid = ");
		stream.print(uid.toString());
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
