/*
 * Holds five integer fields of a request, converts them to and from an ASN encoding as one
 * SEQUENCE, and renders them as indented text. encode and decode walk the fields in the same fixed
 * order: isanonymous, type, uid, awardid, giftid. decode reads purely by position, so any field
 * that is added or moved must change both methods together. print builds the indented text, and
 * toString captures it in a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPublicationAward
{
	public BigInteger isanonymous;
	public BigInteger type;
	public BigInteger uid;
	public BigInteger awardid;
	public BigInteger giftid;


	public ReqPublicationAward()
	{
	}

	/**
	 * Copying the references is enough, because BigInteger is immutable and neither object can
	 * change a value the other holds.
	 */
	public ReqPublicationAward(ReqPublicationAward that)
	{
		this.isanonymous = that.isanonymous;
		this.type = that.type;
		this.uid = that.uid;
		this.awardid = that.awardid;
		this.giftid = that.giftid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int startPos = encoder.beginSequence();
		encoder.encodeInteger(isanonymous);
		encoder.encodeInteger(type);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(awardid);
		encoder.encodeInteger(giftid);
		encoder.endSequence(startPos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		// The position returned here must be passed to endSequence once all five fields have been
		// read.
		int endPos = decoder.beginSequence();

		isanonymous = decoder.decodeInteger();
		type = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		awardid = decoder.decodeInteger();
		giftid = decoder.decodeInteger();

		decoder.endSequence(endPos);
	}

	/**
	 * Every field must be non-null here, or its toString call throws NullPointerException; a newly
	 * built object has only nulls until decode runs or the fields are assigned.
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

		out.print("awardid = ");
		out.print(awardid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("giftid = ");
		out.print(giftid.toString());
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
		// Closing the PrintStream flushes it into the buffer before the bytes become a string in
		// the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		this.print(out);
		out.close();
		return baos.toString();
	}
}
