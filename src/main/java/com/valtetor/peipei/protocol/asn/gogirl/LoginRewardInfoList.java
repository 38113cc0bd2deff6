/*
 * Keeps an ordered list of LoginRewardInfo records in a raw Vector and encodes, decodes and prints
 * it as a SEQUENCE OF. Each element is handed to that record's own encode, decode or print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class LoginRewardInfoList extends Vector
{

	public LoginRewardInfoList()
	{
	}

	/**
	 * Copies references only, so both lists hold the same LoginRewardInfo objects. A
	 * non-LoginRewardInfo element in oSrc throws ClassCastException.
	 */
	public LoginRewardInfoList(LoginRewardInfoList oSrc)
	{
		for (Enumeration e = oSrc.elements(); e.hasMoreElements(); addElement((LoginRewardInfo)e.nextElement()));
	}

	public void encode(AsnEncoder encoder)
			throws AsnCodecException
	{
		int 	start = encoder.beginSequenceOf();
		for (Enumeration e = elements(); e.hasMoreElements(); ((LoginRewardInfo)e.nextElement()).encode(encoder));
		encoder.endSequence(start);
	}

	public void decode(AsnDecoder decoder)
			throws AsnCodecException
	{
		int 	start = decoder.beginSequenceOf();
		// endSequence is checked before each element, so an empty SEQUENCE OF adds nothing.
		// Decoded records are appended after any existing contents.
		while (!decoder.endSequence(start))
		{
			LoginRewardInfo obj 	= new LoginRewardInfo();
			obj.decode(decoder);
			addElement(obj);
		}
	}

	/**
	 * With two elements at indent 0, the output is the header line, two spaces, the first record,
	 * a comma line, two spaces, the second record, a newline, then "}" with no newline.
	 */
	public void print(PrintStream out, int indent)
	{
		boolean flag = true;
		out.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements())
		{
			if (!flag)
				out.println(',');
			for (int j = 0; j < indent + 2; j++)
				out.print(' ');

			((LoginRewardInfo)e.nextElement()).print(out, indent + 2);
			if (!e.hasMoreElements())
				out.println();
			flag = false;
		}

		for (int j = 0; j < indent; j++)
			out.print(' ');

		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream s = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(s);
		print(p);
		p.close();
		return s.toString();
	}
}
