/*
 * Holds an ordered list of IlvbRoomSeat values and converts it to and from an ASN sequence-of,
 * writing each seat through its own encode and reading each through the decode of a fresh
 * instance. print renders a nested text form, and toString captures that form as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbRoomSeatList extends Vector
{

	public IlvbRoomSeatList()
	{
	}

	/**
	 * Copies shallowly: the new list holds the same IlvbRoomSeat objects as that, in the same
	 * order, so a change to a seat's fields shows through both lists.
	 */
	public IlvbRoomSeatList(IlvbRoomSeatList that)
	{
		IlvbRoomSeat elem;
		for (Enumeration it=that.elements(); it.hasMoreElements();) {
			elem = (IlvbRoomSeat)it.nextElement();
			addElement(elem);
		}
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int pos = enc.beginSequenceOf();
		IlvbRoomSeat elem;
		for (Enumeration it=elements(); it.hasMoreElements();) {
			elem = (IlvbRoomSeat)it.nextElement();
			elem.encode(enc);
		}
		enc.endSequence(pos);
	}

	/**
	 * Decoded seats are appended after any already present, so call this on an empty list to get
	 * only the decoded ones; if endSequence(pos) returns true on the first check, nothing is
	 * added.
	 */
	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		IlvbRoomSeat elem;
		int pos = dec.beginSequenceOf();
		while (!dec.endSequence(pos)) {
			elem = new IlvbRoomSeat();
			elem.decode(dec);
			addElement(elem);
		}
	}

	public void print(PrintStream out, int depth)
	{
		IlvbRoomSeat elem;
		boolean first = true;
		out.println("{ -- SEQUENCE OF --");
		for (Enumeration it=elements(); it.hasMoreElements();) {
			if (!first)
				out.println(',');
			for(int i=0;i<depth+2;i++) out.print(' ');
			elem = (IlvbRoomSeat)it.nextElement();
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
