/*
 * Holds an ordered, typed Vector of DynamicsCommentInfo records and moves it to and from an ASN
 * SEQUENCE OF. Each element does its own encoding, decoding and printing, and since each element
 * owns a list of this type, these methods recurse through whole reply trees. toString captures
 * print's output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class DynamicsCommentInfoList
		extends Vector<DynamicsCommentInfo>
{

	public DynamicsCommentInfoList()
	{
	}

	/**
	 * The elements are shared, not copied, so the new list and fromlist point at the same
	 * DynamicsCommentInfo objects.
	 */
	public DynamicsCommentInfoList(DynamicsCommentInfoList fromlist)
	{
		Enumeration tempEnum = fromlist.elements();
		do
		{
			if(!tempEnum.hasMoreElements())
			{
				return;
			}
			addElement((DynamicsCommentInfo)tempEnum.nextElement());
		}while(true);
	}

	public void encode(AsnEncoder asnencoder)
		throws AsnCodecException
	{
		int i = asnencoder.beginSequenceOf();
		Enumeration tempEnum = elements();
		do
		{
			if(!tempEnum.hasMoreElements())
			{
				asnencoder.endSequence(i);
				return;
			}
			((DynamicsCommentInfo)tempEnum.nextElement()).encode(asnencoder);
		}while(true);
	}

	/**
	 * New elements are appended after any the list already holds; each is a fresh
	 * DynamicsCommentInfo filled by its own decode before it is added.
	 */
	public void decode(AsnDecoder asndecoder)
		throws AsnCodecException
	{
		int i = asndecoder.beginSequenceOf();
		do
		{
			// stop once the decoder has consumed the whole sequence
			if(asndecoder.endSequence(i))
			{
				return;
			}
			DynamicsCommentInfo dynamicscommentinfo = new DynamicsCommentInfo();
			dynamicscommentinfo.decode(asndecoder);
			addElement(dynamicscommentinfo);
		}while(true);
	}

	public void print(PrintStream printstream)
	{
		print(printstream, 0);
	}

	/**
	 * Each element starts at indent i + 2 and is followed by a comma and newline, the last by a
	 * bare newline. With two elements and i = 0 the output is the header, "  <first>,", "
	 * <second>", then "}". An empty list prints only the header line and the brace.
	 */
	public void print(PrintStream printstream, int i)
	{
		boolean first = true;
		printstream.println("{ -- SEQUENCE OF --");
		Enumeration tempEnum = elements();
		int j;
		while(tempEnum.hasMoreElements())
		{
			if(!first)
			{
				printstream.println(',');
			}
			for(j = 0; j < i + 2; j++)
			{
				printstream.print(' ');
			}

			((DynamicsCommentInfo)tempEnum.nextElement()).print(printstream, i + 2);
			if(!tempEnum.hasMoreElements())
			{
				printstream.println();
			}
			first = false;
		}
		for(j = 0; j < i; j++)
		{
			printstream.print(' ');
		}

		printstream.print('}');
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}
}
