/*
 * Holds a reply of one numeric code, one byte message and two numeric ids, with followuid placed
 * before followid, the reverse of RspDelFollow. encode and decode process the four elements in
 * that order. print renders them as indented text, and toString returns that rendering as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelFollowByUid {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger followuid;
	public BigInteger followid;
	
	public RspDelFollowByUid (){};
	
	/**
	 * retmsg is copied into a new array of equal length, while the BigInteger fields are shared,
	 * which is harmless because they are immutable. A null that.retmsg throws NullPointerException
	 * before any field after it is set.
	 */
	public RspDelFollowByUid (RspDelFollowByUid that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
		followuid = that.followuid;
		followid = that.followid;
	}

	public void encode (AsnEncoder encoder) throws AsnCodecException {
		// followuid is element 2 and followid element 3 here. Both are integers, so a peer
		// expecting the opposite order would decode without error but with the ids swapped.
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.encodeInteger (followuid); //elementIndex =2
		encoder.encodeInteger (followid); //elementIndex =3
		encoder.endSequence (markPosition);
	}
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		// Each decode call overwrites the matching field in place. Reusing one instance for a new
		// message therefore replaces every field.
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		followuid = decoder.decodeInteger (); //elementIndex =2
		followid = decoder.decodeInteger (); //elementIndex =3
		decoder.endSequence (markPosition);
	}
	
	/**
	 * Lines follow the encode order, so followuid prints before followid; the brace is not
	 * followed by a newline, leaving line ending to the caller.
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
		out.print("followuid = ");
		out.print(followuid.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; i++)
			out.print(' ');
		out.print("followid = ");
		out.print(followid.toString());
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
