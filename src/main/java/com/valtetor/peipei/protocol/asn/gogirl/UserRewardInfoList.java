/*
 * Keeps an ordered list of UserRewardInfo records and carries it as an ASN SEQUENCE OF. encode
 * writes each element in list order, and decode appends records until the sequence reports its
 * end. print nests each element's own text one indent step deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Extends the raw Vector, so any object can be added. encode and print cast each element to
 * UserRewardInfo and throw ClassCastException on anything else.
 */
public class UserRewardInfoList extends Vector {
	public UserRewardInfoList() {
	}

	/**
	 * Shallow copy: the new list holds the same UserRewardInfo objects as the source, not copies
	 * of them.
	 */
	public UserRewardInfoList(final UserRewardInfoList value) {
		Enumeration i = value.elements();
		while (i.hasMoreElements())
			addElement((UserRewardInfo)i.nextElement());
	}

	public void encode(final AsnEncoder out) throws AsnCodecException {
		int mark = out.beginSequenceOf();
		// The loop body is empty: the update clause fetches and encodes each element in turn.
		for (Enumeration i = elements(); i.hasMoreElements(); ((UserRewardInfo)i.nextElement()).encode(out));
		out.endSequence(mark);
	}

	public void decode(final AsnDecoder in) throws AsnCodecException {
		int mark = in.beginSequenceOf();
		// Keeps reading until endSequence reports the end. New items are appended after any existing
		// contents.
		while (!in.endSequence(mark)) {
			UserRewardInfo info = new UserRewardInfo();
			info.decode(in);
			addElement(info);
		}
	}

	public void print(final PrintStream out, final int level) {
		int i;
		boolean commaFlag = false;

		out.println("{ -- SEQUENCE OF --");
		// Elements are separated by a comma and a line break, and the last one gets a bare
		// newline. An empty list prints just the header line and '}'.
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			if (commaFlag)
				out.println(',');
			else
				commaFlag = true;
			for (i = 0; i < (level + 2); i++)
				out.print(' ');
			((UserRewardInfo)e.nextElement()).print(out, level + 2);
			if (!e.hasMoreElements())
				out.println();
		}
		for (i = 0; i < level; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(final PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(line);
		print(out);
		out.close();

		return line.toString();
	}

}
