/*
 * Holds a growable list of BroadcastRedPacketInfo elements and moves it to and from an ASN
 * sequence-of, handing each element to that element's own encode, decode and print in list order.
 * The raw Vector accepts any object, but the copy constructor, encode and print cast every element
 * to BroadcastRedPacketInfo, so any other object added to the list throws ClassCastException
 * there.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BroadcastRedPacketInfoList extends Vector
{
	public BroadcastRedPacketInfoList() {
		super();
	}
	
	/**
	 * Copies references only, so the new list holds the same element objects as p and a change
	 * made through one list shows in the other.
	 */
	public BroadcastRedPacketInfoList(BroadcastRedPacketInfoList p) {
		BroadcastRedPacketInfo e;
		for (Enumeration i = p.elements(); i.hasMoreElements();) {
			e = (BroadcastRedPacketInfo)i.nextElement();
			addElement(e);
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException
	{
		int pos = enc.beginSequenceOf();
		BroadcastRedPacketInfo e;
		for (Enumeration i = elements(); i.hasMoreElements();) {
			e = (BroadcastRedPacketInfo)i.nextElement();
			e.encode(enc);
		}
		enc.endSequence(pos);
	}

	/**
	 * Appends after whatever the list already holds; the loop asks the decoder before each element
	 * whether the sequence that began at end is finished, so an empty sequence adds nothing.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException
	{
		int end = dec.beginSequenceOf();
		while (!dec.endSequence(end)) {
			BroadcastRedPacketInfo e = new BroadcastRedPacketInfo();
			e.decode(dec);
			addElement(e);
		}
	}

	public void print(PrintStream out, int level)
	{
		BroadcastRedPacketInfo e;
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
			e = (BroadcastRedPacketInfo)ie.nextElement();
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
