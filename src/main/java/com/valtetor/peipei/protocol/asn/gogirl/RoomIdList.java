/*
 * Keeps BigInteger room ids in a raw Vector and maps them to an ASN.1 SEQUENCE OF plain INTEGERs.
 * Each id is encoded and decoded directly by the codec, with no wrapper type. print lists one id
 * per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

public class RoomIdList extends Vector
{
	public RoomIdList()
	{
	}

	public RoomIdList(RoomIdList that)		
	{
		// Sharing the BigInteger elements is enough for an independent copy, because BigInteger is
		// immutable. Adding to or removing from one list does not affect the other.
		for (Enumeration i = that.elements(); i.hasMoreElements(); )
			addElement((BigInteger) i.nextElement());
	}

	public void encode(AsnEncoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequenceOf();

		for (Enumeration i = elements(); i.hasMoreElements(); )
		{
			BigInteger ber = (BigInteger) i.nextElement();
			// Every element must be a BigInteger, or the cast throws ClassCastException before
			// anything is encoded for it.
			coder.encodeInteger(ber);
		}
		coder.endSequence(anchor);
	}

	public void decode(AsnDecoder coder)
		throws AsnCodecException
	{
		// Ids are appended after existing elements, and an empty SEQUENCE OF leaves the list as it
		// was.
		int anchor = coder.beginSequenceOf();

		// reads elements until the end of the SEQUENCE OF is reached
		while (!coder.endSequence(anchor))
		{
			BigInteger elem = coder.decodeInteger();
			this.addElement(elem);
		}
	}

	/**
	 * For ids 5 and 9 at level 0, the output is "{ -- SEQUENCE OF --", "  5,", "  9", "}", with no
	 * newline after the brace. An empty list prints only the header line and "}".
	 */
	public void print(PrintStream out,
			int level)
	{
		int anchor = 0;
		boolean first = true;

		out.println("{ -- SEQUENCE OF --");

		for (Enumeration i = elements(); i.hasMoreElements(); )
		{
			if (!first)
				out.println(',');

			for (anchor = 0; anchor < level + 2; anchor++)
				out.print(' ');
			out.print(((BigInteger) i.nextElement()).toString());

			if (!i.hasMoreElements())
			{
				out.println();
				break;
			}

			first = false;
		}

		for (anchor = 0; anchor < level; anchor++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(os);
		this.print(out);
		out.close();

		return os.toString();
	}

}
