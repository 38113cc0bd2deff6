/*
 * Keeps RoomGiftDeliverInfo records in a raw Vector and maps them to an ASN.1 SEQUENCE OF. Each
 * record is written and read by its own encode and decode, and print lays the records out two
 * spaces deeper than the list's braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RoomGiftDeliverInfoList extends Vector
{
	public RoomGiftDeliverInfoList()
	{
	}

	public RoomGiftDeliverInfoList(RoomGiftDeliverInfoList that)		
	{
		// The copy references the same RoomGiftDeliverInfo objects as that, so changing a record
		// through either list shows in both.
		for (Enumeration i = that.elements(); i.hasMoreElements(); )
			addElement((RoomGiftDeliverInfo) i.nextElement());
	}

	public void encode(AsnEncoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequenceOf();

		for (Enumeration i = elements(); i.hasMoreElements(); )
		{
			RoomGiftDeliverInfo elem = (RoomGiftDeliverInfo) i.nextElement();
			elem.encode(coder);
		}
		coder.endSequence(anchor);
	}

	public void decode(AsnDecoder coder)
		throws AsnCodecException
	{
		// Each loop pass first asks the decoder whether the SEQUENCE OF has ended. Records are
		// then appended after any existing elements, so reusing a list for a second decode keeps
		// the earlier records.
		int anchor = coder.beginSequenceOf();

		// reads elements until the end of the SEQUENCE OF is reached
		while (!coder.endSequence(anchor))
		{
			RoomGiftDeliverInfo elem = new RoomGiftDeliverInfo();
			elem.decode(coder);
			this.addElement(elem);
		}
	}

	/**
	 * With records A and B at level 0, A is printed at level 2, then ",\n", then B, then "\n}".
	 * The first flag keeps a comma from appearing before the first record.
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

			RoomGiftDeliverInfo elem = (RoomGiftDeliverInfo) i.nextElement();
			elem.print(out, level + 2);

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
