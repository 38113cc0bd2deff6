/*
 * Keeps an ordered list of receipt records and carries it as an ASN.1 SEQUENCE OF, coding each
 * element with AppleReceiptInfo's own encode and decode. Elements are stored untyped in the
 * inherited Vector and cast on the way out, so any other object added to it makes encode or print
 * throw ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

public class AppleReceiptInfoList
	extends java.util.Vector
{
	public AppleReceiptInfoList()
	{
	}

	// Shallow copy: the new list holds the same element instances.
	public AppleReceiptInfoList(AppleReceiptInfoList that)
	{
		java.util.Enumeration e = that.elements();
		while (e.hasMoreElements())
		{
			AppleReceiptInfo o = (AppleReceiptInfo)e.nextElement();
			this.addElement(o);
		}
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int seqofNdx = enc.beginSequenceOf();

		java.util.Enumeration e = elements();
		while (e.hasMoreElements())
		{
			AppleReceiptInfo o = (AppleReceiptInfo)e.nextElement();
			o.encode(enc);
		}

		enc.endSequence(seqofNdx);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		int seqofNdx = dec.beginSequenceOf();

		// endSequence here tells whether the sequence is finished, so elements are read until it
		// does. Decoded items are appended to whatever the list already holds, and an empty
		// sequence adds nothing.
		while(!dec.endSequence(seqofNdx))
		{
			AppleReceiptInfo o = new AppleReceiptInfo();
			o.decode(dec);
			this.addElement(o);
		}
	}

	public void print(java.io.PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE OF --");
		java.util.Enumeration e = elements();
		boolean first = true;
		while (e.hasMoreElements())
		{
			// A comma and newline go before every element but the first, and a newline goes after
			// the last, so no comma trails. An empty list prints just the header line and '}'.
			if (!first)
			{
				out.println(',');
			}
			for (int i = 0; i < indent+2; ++i) { out.print(' '); }
			AppleReceiptInfo o = (AppleReceiptInfo)e.nextElement();
			o.print(out, indent+2);
			if (!e.hasMoreElements())
			{
				out.println();
			}
			first = false;
		}
		for (int i = 0; i < indent; ++i) { out.print(' '); }
		out.print('}');
	}

	public void print(java.io.PrintStream out)
	{
		print(out, 0);
	}

	public String toString()
	{
		java.io.ByteArrayOutputStream bout = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(bout);
		print(ps);
		ps.close();
		return bout.toString();
	}

}
