/*
 * Holds an ordered list of IlvbRoomShowInfo values and maps it to an ASN sequence-of, each element
 * encoding and decoding itself as a nested sequence inside it. Decoding appends a fresh element
 * for each entry until the decoder reports the end. print renders the elements as indented blocks,
 * and toString captures that output at depth 0.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbRoomShowInfoList extends Vector
{

	public IlvbRoomShowInfoList()
	{
	}

	public IlvbRoomShowInfoList(IlvbRoomShowInfoList that)
	{
		IlvbRoomShowInfo elem;
		for (Enumeration it=that.elements(); it.hasMoreElements();) {
			elem = (IlvbRoomShowInfo)it.nextElement();
			addElement(elem);
		}
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int pos = enc.beginSequenceOf();
		IlvbRoomShowInfo elem;
		for (Enumeration it=elements(); it.hasMoreElements();) {
			elem = (IlvbRoomShowInfo)it.nextElement();
			elem.encode(enc);
		}
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		IlvbRoomShowInfo elem;
		int pos = dec.beginSequenceOf();
		while (!dec.endSequence(pos)) {
			elem = new IlvbRoomShowInfo();
			elem.decode(dec);
			addElement(elem);
		}
	}

	/**
	 * For two elements at depth 0 this prints the header line, two spaces and the first element, a
	 * comma and newline, two spaces and the second element, a newline, then a closing brace with
	 * no newline. An empty list prints only the header line and the brace.
	 */
	public void print(PrintStream out, int depth)
	{
		IlvbRoomShowInfo elem;
		boolean first = true;
		out.println("{ -- SEQUENCE OF --");
		for (Enumeration it=elements(); it.hasMoreElements();) {
			if (!first)
				out.println(',');
			for(int i=0;i<depth+2;i++) out.print(' ');
			elem = (IlvbRoomShowInfo)it.nextElement();
			elem.print(out, depth+2);
			if (!it.hasMoreElements()) {
				out.println();
				first = false;
			} else {
				first = false;
			}
		}
		for(int i=0;i<depth;i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	public String toString()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}

}
