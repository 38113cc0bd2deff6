/*
 * Encodes and decodes a six-field request, one byte string then five integers ending in antetype,
 * as a single ASN.1 SEQUENCE, and prints it in a nested, indented form. The decoder pulls values
 * back in the order the encoder wrote them, so encode and decode must list the fields identically.
 * The int returned by beginSequence is handed unchanged to endSequence to close the same sequence.
 * print(out) and toString both funnel into print(out, indentLevel).
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPlayFingerGuessingWithAnteV2 {
	public byte[] guessingstrid;
	public BigInteger selfuid;
	public BigInteger finger;
	public BigInteger peeruid;
	public BigInteger ante;
	public BigInteger antetype;
	public ReqPlayFingerGuessingWithAnteV2(){

	}
	public ReqPlayFingerGuessingWithAnteV2(ReqPlayFingerGuessingWithAnteV2 operand) {

		guessingstrid = new byte[operand.guessingstrid.length];
		System.arraycopy(operand.guessingstrid, 0, guessingstrid, 0, operand.guessingstrid.length);

		selfuid = operand.selfuid;

		finger = operand.finger;

		peeruid = operand.peeruid;

		ante = operand.ante;

		antetype = operand.antetype;
	}
		/**
		 * Writes the fields in declaration order; decode below depends on this order, so a new
		 * field has to go in at the same position in both methods.
		 */
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeOctetString (guessingstrid);

		enc.encodeInteger (selfuid);

		enc.encodeInteger (finger);

		enc.encodeInteger (peeruid);

		enc.encodeInteger (ante);

		enc.encodeInteger (antetype);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		guessingstrid = dec.decodeOctetString();

		selfuid = dec.decodeInteger();

		finger = dec.decodeInteger();

		peeruid = dec.decodeInteger();

		ante = dec.decodeInteger();

		antetype = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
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
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("ante = ");
		out.print(ante.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("antetype = ");
		out.print(antetype.toString());

		out.println();
	
		for (int i = 0; i < indentLevel; i++)
			out.print(' ');
		out.print('}');
		}
	public void print(PrintStream out) {
		print(out, 0);
	}
	/**
	 * Renders through a PrintStream over an in-memory buffer, closing it so all output is flushed
	 * before the bytes become a String in the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		PrintStream pstr = new PrintStream(ostr);
		print(pstr);
		pstr.close();
		return ostr.toString();
	}

}
