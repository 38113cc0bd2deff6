/*
 * Keeps an ordered list of AnonymNickInfo records and converts it to and from an ASN.1 SEQUENCE
 * OF. encode and decode frame the list with begin and end calls on the codec and let each record
 * encode or decode itself in list order. print shows the list as an indented block of records, and
 * toString returns that block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * ASN.1 Type AnonymNickInfoList is a SEQUENCE OF. Sequence of type
 * elements use class Vector.
 */
public class AnonymNickInfoList extends Vector
{
	public AnonymNickInfoList()
	{
		super();
	}
	
	/**
	 * Copies references only, so the new list shares its AnonymNickInfo records with the source; a
	 * non-AnonymNickInfo element fails the cast.
	 */
	public AnonymNickInfoList(AnonymNickInfoList that)
	{
		Enumeration	en = that.elements();
		while (en.hasMoreElements())
			addElement((AnonymNickInfo)en.nextElement());
	}

	public void encode(AsnEncoder encoder)
		throws AsnException
	{
		int lookahead;
		
		lookahead = encoder.beginSequenceOf();
		for (Enumeration en = elements(); en.hasMoreElements();)
			((AnonymNickInfo)en.nextElement()).encode(encoder);
		encoder.endSequence(lookahead);
	}

	public void decode(AsnDecoder decoder)
		throws AsnException
	{
		int len = decoder.beginSequenceOf();
		// The loop test runs before each element, so an empty encoded sequence adds nothing; new
		// records go after any existing entries.
		for (; !decoder.endSequence(len); )
		{
			AnonymNickInfo elem = new AnonymNickInfo();
			elem.decode(decoder);
			addElement(elem);
		}
	}
	
	public void print(PrintStream out, int indent)
	{
		int	i;
		boolean first = true;

		// With no elements the output is just the header line and the closing brace at the given
		// indent.
		out.println("{ -- SEQUENCE OF --");
		for (Enumeration en = elements(); en.hasMoreElements();)
		{
			if (!first)
				out.println(',');
			first = false;
			for (i = 0; i < indent + 2; i++)
				out.print(' ');
			((AnonymNickInfo)en.nextElement()).print(out, indent + 2);
			// A newline ends only the last record; earlier ones get a comma and newline when the
			// next element starts.
			if (!en.hasMoreElements())
				out.println();
		}
		for (i = 0; i < indent; i++)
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
		ByteArrayOutputStream  sw = new ByteArrayOutputStream();
		PrintStream pw = new PrintStream(sw);
		print(pw);
		pw.close();
		return sw.toString();
	}
	
}
