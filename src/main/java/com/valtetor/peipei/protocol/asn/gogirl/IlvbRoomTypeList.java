/*
 * Holds an ordered list of IlvbRoomType values and maps it to an ASN sequence-of: encode has each
 * element encode itself in list order, and decode reads each entry into a fresh IlvbRoomType.
 * print nests each element's text two spaces deeper, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbRoomTypeList extends Vector
{

	public IlvbRoomTypeList()
	{
	}

	/**
	 * Copies shallowly: the new list shares that list's IlvbRoomType objects, so changing a field
	 * on an element shows through both lists.
	 */
	public IlvbRoomTypeList(IlvbRoomTypeList that)
	{
		IlvbRoomType elem;
		for (Enumeration it=that.elements(); it.hasMoreElements();) {
			elem = (IlvbRoomType)it.nextElement();
			addElement(elem);
		}
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int pos = enc.beginSequenceOf();
		IlvbRoomType elem;
		for (Enumeration it=elements(); it.hasMoreElements();) {
			elem = (IlvbRoomType)it.nextElement();
			elem.encode(enc);
		}
		enc.endSequence(pos);
	}

	/**
	 * Elements are appended after any existing ones. The loop ends when endSequence(pos) returns
	 * true, so if it does so on the first check, nothing is added.
	 */
	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		IlvbRoomType elem;
		int pos = dec.beginSequenceOf();
		while (!dec.endSequence(pos)) {
			elem = new IlvbRoomType();
			elem.decode(dec);
			addElement(elem);
		}
	}

	public void print(PrintStream out, int depth)
	{
		IlvbRoomType elem;
		boolean first = true;
		out.println("{ -- SEQUENCE OF --");
		for (Enumeration it=elements(); it.hasMoreElements();) {
			if (!first)
				out.println(',');
			for(int i=0;i<depth+2;i++) out.print(' ');
			elem = (IlvbRoomType)it.nextElement();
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
