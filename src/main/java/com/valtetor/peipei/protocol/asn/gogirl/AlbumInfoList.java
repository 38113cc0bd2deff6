/*
 * Holds an ordered list of AlbumInfo values and converts it to and from an ASN.1 SEQUENCE OF with
 * the codec's encoder and decoder. Encoding and decoding wrap the list in begin and end calls and
 * pass each element to AlbumInfo's own methods, so list order is wire order. print renders the
 * list as indented text, and toString captures that text.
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
 * ASN.1 Type AlbumInfoList is a SEQUENCE OF. Sequence of type
 * elements use class Vector.
 */
public class AlbumInfoList extends Vector
{
	public AlbumInfoList()
	{
		super();
	}
	
	/**
	 * Adds the source's element references, not copies, so both lists share the same AlbumInfo
	 * objects; any element of another type fails the cast.
	 */
	public AlbumInfoList(AlbumInfoList that)
	{
		Enumeration	en = that.elements();
		while (en.hasMoreElements())
			addElement((AlbumInfo)en.nextElement());
	}

	public void encode(AsnEncoder encoder)
		throws AsnException
	{
		int lookahead;
		
		lookahead = encoder.beginSequenceOf();
		for (Enumeration en = elements(); en.hasMoreElements();)
			((AlbumInfo)en.nextElement()).encode(encoder);
		encoder.endSequence(lookahead);
	}

	public void decode(AsnDecoder decoder)
		throws AsnException
	{
		int len = decoder.beginSequenceOf();
		// Appends elements until endSequence(len) reports the end, so decoding into a non-empty
		// list keeps its earlier entries.
		for (; !decoder.endSequence(len); )
		{
			AlbumInfo elem = new AlbumInfo();
			elem.decode(decoder);
			addElement(elem);
		}
	}
	
	public void print(PrintStream out, int indent)
	{
		int	i;
		boolean first = true;

		out.println("{ -- SEQUENCE OF --");
		for (Enumeration en = elements(); en.hasMoreElements();)
		{
			if (!first)
				out.println(',');
			first = false;
			for (i = 0; i < indent + 2; i++)
				out.print(' ');
			((AlbumInfo)en.nextElement()).print(out, indent + 2);
			// Only a newline follows the last element; the brace gets none, leaving room for an
			// enclosing printer's comma.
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
