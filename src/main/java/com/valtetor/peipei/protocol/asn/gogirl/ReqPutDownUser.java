/*
 * Holds three integer fields, sex, position and uid, converts them to and from an ASN SEQUENCE in
 * that order, and renders them as indented text. decode reads purely by position, so encode and
 * decode must list the fields identically.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPutDownUser
{
	public BigInteger sex;
	public BigInteger position;
	public BigInteger uid;


	public ReqPutDownUser()
	{
	}

	/**
	 * Sharing the references is enough, because BigInteger values are immutable.
	 */
	public ReqPutDownUser(ReqPutDownUser that)
	{
		this.sex = that.sex;
		this.position = that.position;
		this.uid = that.uid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int startPos = encoder.beginSequence();
		encoder.encodeInteger(sex);
		encoder.encodeInteger(position);
		encoder.encodeInteger(uid);
		encoder.endSequence(startPos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		// This position is passed to endSequence after uid, the third and last field, has been
		// read.
		int endPos = decoder.beginSequence();

		sex = decoder.decodeInteger();
		position = decoder.decodeInteger();
		uid = decoder.decodeInteger();

		decoder.endSequence(endPos);
	}

	/**
	 * All three fields must be non-null. The last field ends with a plain newline instead of a
	 * comma, and no newline follows the brace. For example, indent 0 gives field lines two spaces
	 * in and the brace at column 0.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");

		int i;

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("sex = ");
		out.print(sex.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("position = ");
		out.print(position.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("uid = ");
		out.print(uid.toString());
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
