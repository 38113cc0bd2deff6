/*
 * Holds a reply of one numeric code, one byte message and two numeric ids in the order followid
 * then followuid, and moves it to and from an ASN sequence. encode and decode follow that
 * four-element order step for step. print lays the fields out as indented text, and toString
 * returns the same text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelFollow {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger followid;
	public BigInteger followuid;
	
	public RspDelFollow (){};
	
	/**
	 * Only retmsg is deep-copied; the three BigInteger fields are shared, which is harmless
	 * because BigInteger is immutable. A copy made from an object whose retmsg is still null
	 * throws NullPointerException.
	 */
	public RspDelFollow (RspDelFollow that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
		followid = that.followid;
		followuid = that.followuid;
	}

	public void encode (AsnEncoder encoder) throws AsnCodecException {
		// Swapping followid and followuid here without doing the same in decode would silently
		// exchange the two ids on the receiving side, since both are integers and the decoder
		// cannot tell them apart.
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.encodeInteger (followid); //elementIndex =2
		encoder.encodeInteger (followuid); //elementIndex =3
		encoder.endSequence (markPosition);
	}
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		followid = decoder.decodeInteger (); //elementIndex =2
		followuid = decoder.decodeInteger (); //elementIndex =3
		decoder.endSequence (markPosition);
	}
	
	/**
	 * Every field except the last ends with a comma and a newline. The last ends with a bare
	 * newline so the brace closes the block, and a null field throws NullPointerException when
	 * printed.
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
		out.print("followid = ");
		out.print(followid.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; i++)
			out.print(' ');
		out.print("followuid = ");
		out.print(followuid.toString());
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
