/*
 * Keeps an ordered list of GGActCounterInfo records and converts it to and from an ASN
 * sequence-of. Each element encodes and decodes itself, and decoding stops when the decoder
 * reports the end of the sequence. print and toString give an indented text form that nests each
 * record's own print output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;

public class GGActCounterInfoList extends java.util.Vector {

	public GGActCounterInfoList() {
		super();
	}
	
	/**
	 * The new list holds the same record objects as the source, not copies, so a change made
	 * through either list is seen by both.
	 */
	public GGActCounterInfoList(GGActCounterInfoList that) {
		super();

		for (java.util.Enumeration i_copy = that.elements(); i_copy.hasMoreElements();) {
		this.addElement((GGActCounterInfo)i_copy.nextElement());
	}
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i_encode	=	asnencoder.beginSequenceOf();

		for (java.util.Enumeration i_encodelist = elements(); i_encodelist.hasMoreElements(); ((GGActCounterInfo)i_encodelist.nextElement()).encode(asnencoder));

		asnencoder.endSequence(i_encode);
	}
	
	/**
	 * Appends to whatever the list already holds, and an empty sequence adds nothing. Each pass
	 * asks endSequence first, then decodes one record into a new object, which the loop's update
	 * step adds.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i_decode	=	asndecoder.beginSequenceOf();
GGActCounterInfo	element;

		// read elements until the end of the sequence is reached
		for ( ; !asndecoder.endSequence(i_decode); addElement(element)) {
element = new GGActCounterInfo();
			element.decode(asndecoder);
		}

	}
	
	public void print(PrintStream printstream, int i_print) {
		printstream.println("{ -- SEQUENCE OF --");

		boolean	lastelement	=	true;
		for (Enumeration i_elements = elements(); i_elements.hasMoreElements();) {

				// The flag is true only before the first element, so a comma separates elements
				// but never comes before the first one.
				if (!lastelement) printstream.println(',');

			for (int i = 0; i < i_print + 2; i++)
				printstream.print(' ');

			GGActCounterInfo element = (GGActCounterInfo)i_elements.nextElement();
			element.print(printstream, i_print + 2);
			// Only the last element gets a line break, which puts the closing brace on its own
			// line. An empty list prints the header and the brace alone.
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
