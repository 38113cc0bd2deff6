/*
 * Holds a list of ColorOpt records and converts it to and from an ASN sequence-of, passing each
 * element to ColorOpt's encode, decode and print in list order. Elements are cast to ColorOpt
 * wherever the list is read, so only ColorOpt objects may be added.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class ColorOptList extends Vector
{
	public ColorOptList() {
		super();
	}
	
	/**
	 * Shares element references with p rather than copying them, so both lists point at the same
	 * ColorOpt objects.
	 */
	public ColorOptList(ColorOptList p) {
		ColorOpt e;
		for (Enumeration i = p.elements(); i.hasMoreElements();) {
			e = (ColorOpt)i.nextElement();
			addElement(e);
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException
	{
		int pos = enc.beginSequenceOf();
		ColorOpt e;
		for (Enumeration i = elements(); i.hasMoreElements();) {
			e = (ColorOpt)i.nextElement();
			e.encode(enc);
		}
		enc.endSequence(pos);
	}

	/**
	 * Appends decoded elements to the existing contents and stops as soon as the decoder reports
	 * that the sequence that began at end is finished.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException
	{
		int end = dec.beginSequenceOf();
		while (!dec.endSequence(end)) {
			ColorOpt e = new ColorOpt();
			e.decode(dec);
			addElement(e);
		}
	}

	/**
	 * first is true only for the first element, so no comma comes before it. Once an element is
	 * followed by another, first becomes false and the next pass prints "," and a newline before
	 * indenting. Two elements print as "{ -- SEQUENCE OF --", element one, ",", element two, a
	 * newline and "}".
	 */
	public void print(PrintStream out, int level)
	{
		ColorOpt e;
		int i;
		boolean first = true;
		out.println("{ -- SEQUENCE OF --");
		for (Enumeration ie = elements(); ie.hasMoreElements();) {
			if (!first) {
				out.println(',');
				first = false;
			}
			for (i = 0; i < level + 2; i++)
				out.print(' ');
			e = (ColorOpt)ie.nextElement();
			e.print(out, level + 2);
			if (ie.hasMoreElements())
				first = false;
			else
				out.println();
		}
		for (i = 0; i < level; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out){
		print(out, 0);
	}
	
	public String toString()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
