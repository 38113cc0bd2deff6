/*
 * Keeps an ordered list of GGConfInfo entries and converts it to and from an ASN sequence-of.
 * Encoding runs each element's own encode in list order, and decoding creates and appends elements
 * until the decoder reports the end of the sequence. print nests each entry's text one level
 * deeper, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;

public class GGConfInfoList extends java.util.Vector {

	public GGConfInfoList() {
		super();
	}
	
	/**
	 * Copies references only: both lists then hold the same GGConfInfo objects, so an edit to an
	 * entry through one list shows in the other.
	 */
	public GGConfInfoList(GGConfInfoList that) {
		super();

		for (java.util.Enumeration i_copy = that.elements(); i_copy.hasMoreElements();) {
		this.addElement((GGConfInfo)i_copy.nextElement());
	}
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i_encode	=	asnencoder.beginSequenceOf();

		// The loop body is empty, and each element is cast and encoded in the update step. Any
		// element that is not a GGConfInfo fails the cast.
		for (java.util.Enumeration i_encodelist = elements(); i_encodelist.hasMoreElements(); ((GGConfInfo)i_encodelist.nextElement()).encode(asnencoder));

		asnencoder.endSequence(i_encode);
	}
	
	/**
	 * New entries are appended after any already in the list. An empty sequence ends the loop on
	 * its first check and adds nothing.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i_decode	=	asndecoder.beginSequenceOf();
GGConfInfo	element;

		// read elements until the end of the sequence is reached
		for ( ; !asndecoder.endSequence(i_decode); addElement(element)) {
element = new GGConfInfo();
			element.decode(asndecoder);
		}

	}
	
	public void print(PrintStream printstream, int i_print) {
		printstream.println("{ -- SEQUENCE OF --");

		boolean	lastelement	=	true;
		for (Enumeration i_elements = elements(); i_elements.hasMoreElements();) {

				// The flag is true only for the first element, so commas appear between entries
				// and never before the first.
				if (!lastelement) printstream.println(',');

			for (int i = 0; i < i_print + 2; i++)
				printstream.print(' ');

			GGConfInfo element = (GGConfInfo)i_elements.nextElement();
			element.print(printstream, i_print + 2);
			// A line break follows only the last entry, so the closing brace lands on its own
			// line. With no entries, only the header and the brace print.
			if (!i_elements.hasMoreElements())
			{
				printstream.println();
			}
			lastelement	=	false;
		}


		for (int j = 0; j < i_print; j++)
			printstream.print(' ');

		printstream.print('}');
	}
	
	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream	=	new ByteArrayOutputStream();
		PrintStream	printstream	=	new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		String	s	=	bytearrayoutputstream.toString();
		return	s;
	}
}
