/*
 * Holds a growable list of UserAndSkillInfo elements and moves it through an ASN SEQUENCE OF.
 * encode writes every element between beginSequenceOf and endSequence. decode appends elements
 * until the decoder reports the sequence end. print and toString render an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.util.Vector;

/**
 * Extends the raw Vector, so any object can be added, but the copy constructor, encode and print
 * cast each element to UserAndSkillInfo and throw ClassCastException on anything else.
 */
public class UserAndSkillInfoList extends Vector
{


	public UserAndSkillInfoList()
	{
	}

	public UserAndSkillInfoList(UserAndSkillInfoList obj)
	{
		// The new list holds the same element objects as obj, not copies of them.
		java.util.Enumeration en = obj.elements();
		while (en.hasMoreElements())
			this.addElement((UserAndSkillInfo)en.nextElement());
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int lenPos = enc.beginSequenceOf();
		java.util.Enumeration en = elements();
		while (en.hasMoreElements())
			((UserAndSkillInfo)en.nextElement()).encode(enc);
		enc.endSequence(lenPos);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		int len = dec.beginSequenceOf();
		// New elements are appended after any already present, because the list is not cleared
		// first.
		while (! dec.endSequence(len))
		{
			UserAndSkillInfo obj = new UserAndSkillInfo();
			obj.decode(dec);
			addElement(obj);
		}
	}

	public void print(java.io.PrintStream out, int lev)
	{
		// With lev 0 and two elements the output is this header, then "  e1," and "  e2" on their
		// own lines, then "}" with no trailing newline; an empty list prints only the header line
		// followed by "}".
		out.println("{ -- SEQUENCE OF --");
		boolean first;
		java.util.Enumeration en;

		first = true;
			en = elements();
		while (en.hasMoreElements())
		{
			if (! first)
				out.println(',');
			else
				first = false;
			int i = 0;
			while (i < lev + 2)
			{
				out.print(' ');
				i += 1;
			}
			((UserAndSkillInfo)en.nextElement()).print(out, lev + 2);
			if (! en.hasMoreElements())
				out.println();
		}
		int i = 0;
		while (i < lev)
		{
			out.print(' ');
			i += 1;
		}
		out.print('}');
	}

	public void print(java.io.PrintStream out)
	{
		print(out, 0);
	}

	public String toString()
	{
		java.io.ByteArrayOutputStream st = new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = new java.io.PrintStream(st);
		print(out);
		out.close();
		return (st.toString());
	}
}
