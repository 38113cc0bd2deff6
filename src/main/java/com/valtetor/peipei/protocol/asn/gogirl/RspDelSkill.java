/*
 * Holds a two-element reply, a numeric code and a byte message, and moves it to and from an ASN
 * sequence in that order. print lays the fields out as indented text, and toString returns the
 * same text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelSkill {
	public BigInteger retcode;
	public byte[] retmsg;
	
	public RspDelSkill (){};
	
	/**
	 * retmsg is copied into a new array so the objects share no bytes, while retcode is shared
	 * because BigInteger is immutable. A null that.retmsg throws NullPointerException.
	 */
	public RspDelSkill (RspDelSkill that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
	}

	/**
	 * The mark is what lets endSequence close the sequence at the point where it began, around the
	 * two elements written in between.
	 */
	public void encode (AsnEncoder encoder) throws AsnCodecException {
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.endSequence (markPosition);
	}
	/**
	 * Overwrites both fields from the next sequence in the stream, reading code first and then
	 * message.
	 */
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		decoder.endSequence (markPosition);
	}
	
	/**
	 * Field lines get indentLevel+2 spaces and the closing brace indentLevel spaces, with no final
	 * newline. Printing a freshly built object before its fields are set throws
	 * NullPointerException.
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
	 * Renders through print into an in-memory buffer, closing the stream so everything is flushed
	 * before conversion with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
		PrintStream out = new PrintStream (bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
