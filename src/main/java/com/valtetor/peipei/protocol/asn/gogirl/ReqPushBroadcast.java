/*
 * Wraps a single nested broadcast record in an outer ASN SEQUENCE, so the encoding is the child's
 * own encoding inside one more sequence layer. decode fills the child created by the constructor
 * in place. print places the child's text after its label at indent + 2.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqPushBroadcast
{
	public BroadcastInfo broadcast;


	public ReqPushBroadcast()
	{
		this.broadcast = new BroadcastInfo();
	}

	/**
	 * The copy goes through the child's own copy constructor, so the two requests hold separate
	 * child objects.
	 */
	public ReqPushBroadcast(ReqPushBroadcast that)
	{
		this.broadcast = new BroadcastInfo(that.broadcast);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int startPos = encoder.beginSequence();
		broadcast.encode(encoder);
		encoder.endSequence(startPos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		// The position from beginSequence must be passed back to endSequence after the child
		// finishes reading.
		int endPos = decoder.beginSequence();

		broadcast.decode(decoder);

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

		out.print("broadcast = ");
		broadcast.print(out, indent + 2);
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
