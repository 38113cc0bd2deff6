/*
 * A Vector of FgRobot elements that encodes as a sequence-of, with each element written by its own
 * encode. It decodes by creating and appending FgRobot objects until the decoder reports the end.
 * Elements are read back by casting, so storing anything other than an FgRobot makes encode and
 * print throw ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class FgRobotList extends Vector {
	public FgRobotList() {
		super();
	}

	// Shallow copy: the new list shares the same FgRobot elements
	public FgRobotList(FgRobotList input) {
		super();
		Enumeration e = input.elements();
		while(e.hasMoreElements()) {
			FgRobot ele = (FgRobot)e.nextElement();
			addElement(ele);
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequenceOf();
		Enumeration e = elements();
		while(e.hasMoreElements()) {
			FgRobot ele = (FgRobot)e.nextElement();
			ele.encode(encoder);
		}
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequenceOf();
		// endSequence(mark) is tested before each element, so an empty encoded list adds nothing.
		// Existing elements are kept and new ones are appended after them.
		while(!decoder.endSequence(mark)) {
			FgRobot e = new FgRobot();
			e.decode(decoder);
			addElement(e);
		}
	}

	public void print(PrintStream out, int indentLevel) {
		boolean first = true;
		out.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while(e.hasMoreElements()) {
			// A comma and newline go before every element but the first, and a bare newline
			// follows the last. Two robots therefore print as a block ending "}," followed by a
			// block ending "}". An empty list prints only the header line and the closing brace.
			if (first == false)
				out.println(',');
			first = false;
			for (int i = 0;i < indentLevel + 2;i++)
				out.print(' ');
			FgRobot o = (FgRobot)e.nextElement();
			o.print(out,indentLevel + 2);
			if (!e.hasMoreElements())
				out.println();
		}
		for (int i = 0;i < indentLevel;i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out,0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
