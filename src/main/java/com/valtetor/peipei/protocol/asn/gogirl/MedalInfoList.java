/*
 * Keeps an ordered list of MedalInfo records in a raw Vector and encodes, decodes and prints it as
 * a SEQUENCE OF. Each element is handed to MedalInfo's own methods, which handle its nine fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class MedalInfoList extends Vector
{

	public MedalInfoList()
	{
	}

	/**
	 * The new list holds the same MedalInfo objects as oSrc, not copies. A non-MedalInfo element
	 * in oSrc throws ClassCastException.
	 */
	public MedalInfoList(MedalInfoList oSrc)
	{
		for (Enumeration e = oSrc.elements(); e.hasMoreElements(); addElement((MedalInfo)e.nextElement()));
	}

	public void encode(AsnEncoder encoder)
			throws AsnCodecException
	{
		int 	start = encoder.beginSequenceOf();
		// Elements are encoded in Vector order inside the sequence that beginSequenceOf opened,
		// and decode reads them back in the same order.
		for (Enumeration e = elements(); e.hasMoreElements(); ((MedalInfo)e.nextElement()).encode(encoder));
		encoder.endSequence(start);
	}

	/**
	 * Items are appended after existing elements until endSequence reports the end at start. An empty
	 * SEQUENCE OF adds nothing.
	 */
	public void decode(AsnDecoder decoder)
			throws AsnCodecException
	{
		int 	start = decoder.beginSequenceOf();
		while (!decoder.endSequence(start))
		{
			MedalInfo obj 	= new MedalInfo();
			obj.decode(decoder);
			addElement(obj);
		}
	}

	/**
	 * Each element is printed at indent + 2, with a comma line before every element but the first
	 * and a newline after the last. An empty list yields only the header line and "}" at indent
	 * spaces.
	 */
	public void print(PrintStream out, int indent)
	{
		boolean flag = true;
		out.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements())
		{
			if (!flag)
				out.println(',');
			for (int j = 0; j < indent + 2; j++)
				out.print(' ');

			((MedalInfo)e.nextElement()).print(out, indent + 2);
			if (!e.hasMoreElements())
				out.println();
			flag = false;
		}

		for (int j = 0; j < indent; j++)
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
		ByteArrayOutputStream s = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}
}
