/*
 * Holds a reply of a numeric code followed by a byte message and converts it to and from an ASN
 * sequence. encode and decode must keep the same element order, print renders the two fields as an
 * indented block, and toString returns that block as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelPersonalPic {
	public BigInteger retcode;
	public byte[] retmsg;
	
	public RspDelPersonalPic (){};
	
	/**
	 * Gives the copy its own retmsg array, while retcode is shared by reference, which is harmless
	 * because BigInteger is immutable. A null that.retmsg throws NullPointerException at the
	 * length lookup.
	 */
	public RspDelPersonalPic (RspDelPersonalPic that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
	}

	public void encode (AsnEncoder encoder) throws AsnCodecException {
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.endSequence (markPosition);
	}
	/**
	 * Reads elements by position. A sequence whose first element is not an integer, or whose
	 * second is not an octet string, surfaces as an AsnCodecException from the decoder.
	 */
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		decoder.endSequence (markPosition);
	}
	
	/**
	 * At indentLevel 0, the output is the header line, two field lines each indented by two
	 * spaces, and a closing brace with no newline.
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
	 * close flushes the PrintStream so the whole rendering is in the buffer before it is converted
	 * with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
		PrintStream out = new PrintStream (bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
