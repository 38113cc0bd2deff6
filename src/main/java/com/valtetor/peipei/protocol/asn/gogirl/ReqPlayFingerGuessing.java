/*
 * Carries a request made of one byte string and three integers and maps it field by field onto an
 * ASN.1 SEQUENCE in the order guessingstrid, selfuid, finger, peeruid. decode reads fields back in
 * exactly the order encode writes them, each method bracketed by a begin/end sequence mark, so
 * reordering or inserting a field means editing both together. Text output comes from print(out,
 * indentLevel), which the one-argument print and toString reuse.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPlayFingerGuessing {
	public byte[] guessingstrid;
	public BigInteger selfuid;
	public BigInteger finger;
	public BigInteger peeruid;
	public ReqPlayFingerGuessing(){

	}
	/**
	 * Copies guessingstrid into a fresh array of equal length, while the three BigInteger fields
	 * are shared; sharing them is harmless because BigInteger is immutable.
	 */
	public ReqPlayFingerGuessing(ReqPlayFingerGuessing operand) {

		guessingstrid = new byte[operand.guessingstrid.length];
		System.arraycopy(operand.guessingstrid, 0, guessingstrid, 0, operand.guessingstrid.length);

		selfuid = operand.selfuid;

		finger = operand.finger;

		peeruid = operand.peeruid;
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeOctetString (guessingstrid);

		enc.encodeInteger (selfuid);

		enc.encodeInteger (finger);

		enc.encodeInteger (peeruid);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		guessingstrid = dec.decodeOctetString();

		selfuid = dec.decodeInteger();

		finger = dec.decodeInteger();

		peeruid = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
	/**
	 * Each field line is indented indentLevel + 2 spaces and ends with a comma, except the last; a
	 * null field makes its toString call throw NullPointerException.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("guessingstrid = ");
		out.print(ByteArrayFormatter.format(guessingstrid));

		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("finger = ");
		out.print(finger.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("peeruid = ");
		out.print(peeruid.toString());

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
