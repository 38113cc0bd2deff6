/*
 * Wraps one gift configuration record in an outer ASN SEQUENCE. encode and decode open the
 * sequence, let the child write or read its own fields, and close the sequence with the position
 * that beginSequence returned. print labels the child and passes it indent + 2 so its text nests.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqPutGift
{
	public GoGirlGiftInfoCfg putgiftinfo;


	/**
	 * decode fills this child in place, so it must exist before decode is called.
	 */
	public ReqPutGift()
	{
		this.putgiftinfo = new GoGirlGiftInfoCfg();
	}

	public ReqPutGift(ReqPutGift that)
	{
		this.putgiftinfo = new GoGirlGiftInfoCfg(that.putgiftinfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int startPos = encoder.beginSequence();
		putgiftinfo.encode(encoder);
		encoder.endSequence(startPos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int endPos = decoder.beginSequence();

		putgiftinfo.decode(decoder);

		decoder.endSequence(endPos);
	}

	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");

		int i;

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("putgiftinfo = ");
		putgiftinfo.print(out, indent + 2);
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
