/*
 * Holds five integers and two byte arrays of a request and converts them to and from one ASN
 * SEQUENCE, along with a readable dump. On the wire the fields follow the order isanonymous, type,
 * uid, giftid, awardid, skillname, skilldesc. decode assigns strictly by position, so reordering
 * one method without the other scrambles the fields. print writes the indented form, and toString
 * returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPublicationAwardV3
{
	public BigInteger isanonymous;
	public BigInteger type;
	public BigInteger uid;
	public BigInteger giftid;
	public BigInteger awardid;
	public byte[] skillname;
	public byte[] skilldesc;


	public ReqPublicationAwardV3()
	{
	}

	/**
	 * Integer fields share their immutable BigInteger values, while skillname and skilldesc are
	 * copied into new arrays so the two objects never alias a buffer. A null array in that fails
	 * with NullPointerException at its length.
	 */
	public ReqPublicationAwardV3(ReqPublicationAwardV3 that)
	{
		this.isanonymous = that.isanonymous;
		this.type = that.type;
		this.uid = that.uid;
		this.giftid = that.giftid;
		this.awardid = that.awardid;
		this.skillname = new byte[that.skillname.length];
		System.arraycopy(that.skillname, 0, this.skillname, 0, that.skillname.length);
		this.skilldesc = new byte[that.skilldesc.length];
		System.arraycopy(that.skilldesc, 0, this.skilldesc, 0, that.skilldesc.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int startPos = encoder.beginSequence();
		encoder.encodeInteger(isanonymous);
		encoder.encodeInteger(type);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(giftid);
		encoder.encodeInteger(awardid);
		encoder.encodeOctetString(skillname);
		encoder.encodeOctetString(skilldesc);
		encoder.endSequence(startPos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		// This position must be handed to endSequence after skilldesc, the last of the seven
		// fields, is decoded.
		int endPos = decoder.beginSequence();

		isanonymous = decoder.decodeInteger();
		type = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		giftid = decoder.decodeInteger();
		awardid = decoder.decodeInteger();
		skillname = decoder.decodeOctetString();
		skilldesc = decoder.decodeOctetString();

		decoder.endSequence(endPos);
	}

	/**
	 * The opening line prints without a leading indent because a caller has already written the
	 * label before it. For indent 0, fields are printed two spaces in and the brace at column 0,
	 * with no trailing newline. All integer fields must be set.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");

		int i;

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("isanonymous = ");
		out.print(isanonymous.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("type = ");
		out.print(type.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("giftid = ");
		out.print(giftid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("awardid = ");
		out.print(awardid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("skillname = ");
		out.print(ByteArrayFormatter.format(skillname));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("skilldesc = ");
		out.print(ByteArrayFormatter.format(skilldesc));
		out.println();

		for (i = 0; i < indent; i++)
		{
			out.print(' ');
		}

		out.print('}');
	}

	public void print(PrintStream out)
	{
		this.print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		this.print(out);
		out.close();
		return baos.toString();
	}
}
