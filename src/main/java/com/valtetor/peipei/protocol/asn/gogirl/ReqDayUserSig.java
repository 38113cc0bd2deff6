/*
 * Carries two BigIntegers, uid and type, and converts them to and from one ASN.1 SEQUENCE in that
 * order, with a copy constructor and an indented text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDayUserSig {
	
	public BigInteger uid;
	
	public BigInteger type;

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(type);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		type = decoder.decodeInteger();
		decoder.endSequence(pos);
	}

	public ReqDayUserSig() {
		
	}

	/**
	 * Copying references is enough here because both fields are immutable BigIntegers and there is
	 * no array to duplicate.
	 */
	public ReqDayUserSig(ReqDayUserSig rhs) {
		this.uid = rhs.uid;
		this.type = rhs.type;
	}

	/**
	 * With indentLevel 0 and both fields set, the output is the opening line, then two-space
	 * indented "uid = ..." ending in a comma and "type = ..." without one, then "}" with no
	 * trailing newline.
	 */
	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		int i;
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("type = ");
		ps.print(type.toString());
		ps.println();
		for (i = 0; i < indentLevel; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
