/*
 * Keeps an ordered list of DareGameInfo objects in a raw Vector and writes, reads and prints it as
 * a SEQUENCE OF. Each element is handed to DareGameInfo's own encode, decode and print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class LoserUserList extends Vector
{

	public LoserUserList()
	{
	}

	/**
	 * Shares the element references of oSrc rather than copying them. Any element that is not a
	 * DareGameInfo throws ClassCastException.
	 */
	public LoserUserList(LoserUserList oSrc)
	{
		for (Enumeration e = oSrc.elements(); e.hasMoreElements(); addElement((DareGameInfo)e.nextElement()));
	}

	public void encode(AsnEncoder encoder)
			throws AsnCodecException
	{
		int 	start = encoder.beginSequenceOf();
		// Elements are encoded in Vector order inside the sequence that beginSequenceOf opened,
		// and decode reads them back in the same order.
		for (Enumeration e = elements(); e.hasMoreElements(); ((DareGameInfo)e.nextElement()).encode(encoder));
		encoder.endSequence(start);
	}

	/**
	 * Elements are read until endSequence reports the end at start. They are appended, so existing
	 * contents stay in front.
	 */
	public void decode(AsnDecoder decoder)
			throws AsnCodecException
	{
		int 	start = decoder.beginSequenceOf();
		while (!decoder.endSequence(start))
		{
			DareGameInfo obj 	= new DareGameInfo();
			obj.decode(decoder);
			addElement(obj);
		}
	}

	/**
	 * A comma line goes before every element but the first, and a newline follows the last. An
	 * empty list therefore prints only the header line and the closing brace at indent spaces.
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

			((DareGameInfo)e.nextElement()).print(out, indent + 2);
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
