/*
 * Wraps a single integer, uid, as a one-element ASN.1 SEQUENCE; encode and decode are each
 * bracketed by the mark from beginSequence passed back to endSequence. It prints through
 * print(out, indentLevel), which print(out) and toString reuse.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPresentForNewUser {
	public BigInteger uid;
	public ReqPresentForNewUser(){

	}
	public ReqPresentForNewUser(ReqPresentForNewUser operand) {

		uid = operand.uid;
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeInteger (uid);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		uid = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
	/**
	 * With indentLevel 0, this prints the header line, then uid after two spaces, then an
	 * unindented closing brace; a null uid throws NullPointerException.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());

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
