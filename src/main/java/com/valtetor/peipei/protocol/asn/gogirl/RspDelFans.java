/*
 * Holds a reply of one numeric code, one byte message and two numeric ids, and moves it to and
 * from an ASN sequence. encode writes the fields in a fixed order and decode reads them back in
 * that same order, so a change to one must be copied to the other. print turns the fields into an
 * indented text block, and toString captures that block as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelFans {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger fansid;
	public BigInteger fansuid;
	
	public RspDelFans (){};
	
	/**
	 * Shares the BigInteger fields by reference, which is harmless because BigInteger is
	 * immutable. It gives the copy its own retmsg array, so later edits to either message do not
	 * affect the other. A null that.retmsg throws NullPointerException at the length lookup.
	 */
	public RspDelFans (RspDelFans that)
	{
		retcode = that.retcode;
		retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
		fansid = that.fansid;
		fansuid = that.fansuid;
	}

	public void encode (AsnEncoder encoder) throws AsnCodecException {
		// The position returned here must be handed back to endSequence so the sequence is closed
		// at its own start; all four fields are written between the two calls.
		int markPosition = encoder.beginSequence ();
		encoder.encodeInteger (retcode); //elementIndex =0
		encoder.encodeOctetString (retmsg); //elementIndex =1
		encoder.encodeInteger (fansid); //elementIndex =2
		encoder.encodeInteger (fansuid); //elementIndex =3
		encoder.endSequence (markPosition);
	}
	public void decode (AsnDecoder decoder) throws AsnCodecException {
		int markPosition = decoder.beginSequence ();
		retcode = decoder.decodeInteger (); //elementIndex =0
		retmsg = decoder.decodeOctetString (); //elementIndex =1
		fansid = decoder.decodeInteger (); //elementIndex =2
		fansuid = decoder.decodeInteger (); //elementIndex =3
		decoder.endSequence (markPosition);
	}
	
	/**
	 * The opening line carries no indent because the caller has already placed the cursor. Field
	 * lines get indentLevel+2 spaces and the closing brace gets indentLevel spaces, with no
	 * newline after it; at level 0 that is two spaces and then none.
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
		out.print("fansid = ");
		out.print(fansid.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; i++)
			out.print(' ');
		out.print("fansuid = ");
		out.print(fansuid.toString());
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
