/*
 * Holds a reply of one numeric code and one byte message and moves it to and from an ASN sequence.
 * encode and decode walk the two elements in the same order, print renders them as indented text,
 * and toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelRelevantGroup {
	public BigInteger retcode;
	public byte[] retmsg;
	
	public RspDelRelevantGroup (){};
	
	/**
	 * Only retmsg is deep-copied; retcode is shared because BigInteger is immutable. Calling this
	 * with an object whose retmsg is null throws NullPointerException.
	 */
	public RspDelRelevantGroup (RspDelRelevantGroup that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
	}

	/**
	 * The order of code first, then message, is part of the wire layout that decode depends on.
	 */
	public void encode (AsnEncoder encoder) throws AsnCodecException {
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.endSequence (markPosition);
	}
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		decoder.endSequence (markPosition);
	}
	
	/**
	 * The field lines use indentLevel+2 spaces, so a nested block sits two columns to the right of
	 * its closing brace. A null retcode or retmsg throws NullPointerException here.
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
		out.println();
		for (int i = 0; i < indentLevel; i++)
			out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	/**
	 * Returns the level-0 rendering from print, decoded with the platform default charset after
	 * close has flushed the stream.
	 */
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
		PrintStream out = new PrintStream (bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
