/*
 * Encodes and decodes a request whose only content is the integer type, as a one-element ASN.1
 * SEQUENCE, and renders it as indented text through print(out, indentLevel), which print(out) and
 * toString reuse.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPrivateTimeoutRedPacketfo {
	public BigInteger type;
	public ReqPrivateTimeoutRedPacketfo(){

	}
	public ReqPrivateTimeoutRedPacketfo(ReqPrivateTimeoutRedPacketfo operand) {

		type = operand.type;
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeInteger (type);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		type = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
	/**
	 * For indentLevel 2, type is printed after 4 spaces and the closing brace after 2, with no
	 * newline after the brace; a null type throws NullPointerException.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("type = ");
		out.print(type.toString());

		out.println();
	
		for (int i = 0; i < indentLevel; i++)
			out.print(' ');
		out.print('}');
		}
	public void print(PrintStream out) {
		print(out, 0);
	}
	public String toString() {
		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		PrintStream pstr = new PrintStream(ostr);
		print(pstr);
		pstr.close();
		return ostr.toString();
	}

}
