/*
 * Pairs an integer flag with a list of FgRobot records and encodes both as one sequence whose
 * second element is the list's own nested sequence. Encoding, decoding and printing of the list
 * are delegated to FgRobotList.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class FgRobotConf {
	public BigInteger isenable;
	public FgRobotList robots;
	
	public FgRobotConf() {
		isenable = null;
		// Starts with an empty list rather than null, so decode and encode can use it directly.
		robots = new FgRobotList();
	}

	public FgRobotConf(FgRobotConf input) {
		isenable = input.isenable;
		// The new list is a distinct object, but its FgRobot elements are shared with input, so
		// changing a robot's fields shows in both objects.
		robots = new FgRobotList(input.robots);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(isenable);
		robots.encode(encoder);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();

		isenable = decoder.decodeInteger();
		// Appends decoded robots to the current list without clearing it, so decoding into a
		// reused object keeps the earlier entries.
		robots.decode(decoder);

		decoder.endSequence(mark);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("isenable = ");
		out.print(isenable.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("robots = ");
		robots.print(out, indentLevel + 2);
		out.println();


		for (i = 0;i < indentLevel;i++)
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
