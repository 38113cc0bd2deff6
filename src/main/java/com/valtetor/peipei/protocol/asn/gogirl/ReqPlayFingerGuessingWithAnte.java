/*
 * Serialises a five-field request, one octet string followed by four integers ending in ante, as
 * an ASN.1 SEQUENCE. encode and decode must keep the same field order, guessingstrid, selfuid,
 * finger, peeruid, ante, because the decoder reads values by position between the marks from
 * beginSequence and endSequence. print(out, indentLevel) builds the readable form that print(out)
 * and toString reuse.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPlayFingerGuessingWithAnte {
	public byte[] guessingstrid;
	public BigInteger selfuid;
	public BigInteger finger;
	public BigInteger peeruid;
	public BigInteger ante;
	public ReqPlayFingerGuessingWithAnte(){

	}
	/**
	 * Duplicates guessingstrid into a new array and shares the immutable BigInteger fields;
	 * operand.guessingstrid must be non-null, or reading its length throws.
	 */
	public ReqPlayFingerGuessingWithAnte(ReqPlayFingerGuessingWithAnte operand) {

		guessingstrid = new byte[operand.guessingstrid.length];
		System.arraycopy(operand.guessingstrid, 0, guessingstrid, 0, operand.guessingstrid.length);

		selfuid = operand.selfuid;

		finger = operand.finger;

		peeruid = operand.peeruid;

		ante = operand.ante;
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeOctetString (guessingstrid);

		enc.encodeInteger (selfuid);

		enc.encodeInteger (finger);

		enc.encodeInteger (peeruid);

		enc.encodeInteger (ante);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		guessingstrid = dec.decodeOctetString();

		selfuid = dec.decodeInteger();

		finger = dec.decodeInteger();

		peeruid = dec.decodeInteger();

		ante = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
	/**
	 * The opening line carries no indent, so the caller can print it after a label. For
	 * indentLevel 4, the five field lines start after 6 spaces and the closing brace after 4, with
	 * no newline following the brace.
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
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("ante = ");
		out.print(ante.toString());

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
