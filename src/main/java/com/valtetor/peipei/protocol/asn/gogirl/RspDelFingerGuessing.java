/*
 * Holds a reply made of a numeric code and two byte strings, a message and an id, and moves it to
 * and from an ASN sequence. encode and decode handle the three elements in one shared order, print
 * renders them as indented text, and toString collects that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelFingerGuessing {
	public BigInteger retcode;
	public byte[] retmsg;
	public byte[] guessingstrid;
	
	public RspDelFingerGuessing (){};
	
	/**
	 * Both byte arrays are allocated fresh and filled by arraycopy, so the new object shares no
	 * array with that. retcode is shared, which is harmless because BigInteger is immutable. A
	 * null retmsg or guessingstrid in that throws NullPointerException.
	 */
	public RspDelFingerGuessing (RspDelFingerGuessing that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
		guessingstrid = new byte[that.guessingstrid.length];
		System.arraycopy(that.guessingstrid, 0, guessingstrid, 0, that.guessingstrid.length);
	}

	public void encode (AsnEncoder encoder) throws AsnCodecException {
		// Element order here (code, message, id) must match decode exactly, since the reader
		// assigns values by position rather than by name.
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.encodeOctetString (guessingstrid); //elementIndex =2
		encoder.endSequence (markPosition);
	}
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		guessingstrid = decoder.decodeOctetString (); //elementIndex =2
		decoder.endSequence (markPosition);
	}
	
	/**
	 * Each byte field is shown through ByteArrayFormatter rather than raw bytes. At indentLevel 2,
	 * field lines start with four spaces and the closing brace with two.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel+2; i++)
			out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; i++)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (int i = 0; i < indentLevel+2; i++)
			out.print(' ');
		out.print("guessingstrid = ");
		out.print(ByteArrayFormatter.format(guessingstrid));
		out.println();
		for (int i = 0; i < indentLevel; i++)
			out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
		PrintStream out = new PrintStream (bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
