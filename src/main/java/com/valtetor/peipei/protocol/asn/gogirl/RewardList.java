/*
 * Keeps Reward elements in a raw Vector and maps them to an ASN.1 SEQUENCE OF. Each element
 * encodes and decodes itself in list order, and print nests each element's tree two spaces deeper
 * than the list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RewardList extends Vector
{
	public RewardList()
	{
	}

	public RewardList(RewardList that)		
	{
		// The new list shares the Reward objects of that rather than copying them. A non-Reward
		// element throws ClassCastException.
		for (Enumeration i = that.elements(); i.hasMoreElements(); )
			addElement((Reward) i.nextElement());
	}

	public void encode(AsnEncoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequenceOf();

		for (Enumeration i = elements(); i.hasMoreElements(); )
		{
			Reward elem = (Reward) i.nextElement();
			elem.encode(coder);
		}
		coder.endSequence(anchor);
	}

	public void decode(AsnDecoder coder)
		throws AsnCodecException
	{
		// The end is checked before each element, so an empty SEQUENCE OF yields no elements. New
		// elements are appended to any the list already holds.
		int anchor = coder.beginSequenceOf();

		// reads elements until the end of the SEQUENCE OF is reached
		while (!coder.endSequence(anchor))
		{
			Reward elem = new Reward();
			elem.decode(coder);
			this.addElement(elem);
		}
	}

	/**
	 * A comma and newline go between elements. After the last element only a newline is printed,
	 * and then the loop breaks. With no elements the output is just the header line followed by
	 * "}" indented by level.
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

			Reward elem = (Reward) i.nextElement();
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
