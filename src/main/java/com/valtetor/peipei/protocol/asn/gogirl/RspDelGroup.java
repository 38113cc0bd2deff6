/*
 * Holds a reply of a numeric code and a byte message and moves it to and from an ASN sequence.
 * encode and decode visit the two elements in the same order, print shows them as indented text,
 * and toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelGroup {
	public BigInteger retcode;
	public byte[] retmsg;
	
	public RspDelGroup (){};
	
	/**
	 * Allocates a new retmsg array and copies into it, so edits to the copy leave the source
	 * untouched. retcode is shared because BigInteger is immutable, and a null source message
	 * throws NullPointerException.
	 */
	public RspDelGroup (RspDelGroup that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
	}

	/**
	 * The mark from beginSequence is passed back to endSequence so the sequence encloses exactly
	 * the two elements written in between.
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
	 * The opening brace line has no indent, field lines get indentLevel+2 spaces, and the closing
	 * brace gets indentLevel spaces with no newline after it.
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
	 * The returned text uses indent level 0 and has no trailing newline after the closing brace.
	 */
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
		PrintStream out = new PrintStream (bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
