/*
 * Holds a flat record of five integers and five byte strings and moves it to and from one sequence
 * through the AsnEncoder and AsnDecoder calls. encode writes the fields between one beginSequence
 * and endSequence pair in a fixed order, and decode reads them back in that same order, so the two
 * lists must change together. print renders the record as an indented text block, and toString
 * captures that block as a String. A new instance has every field null, so fields must be set or
 * decoded before encode, print or toString is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class EnterBroadcastInfo {
	public BigInteger createtime;
	public BigInteger uid;
	public byte[] nick;
	public byte[] ridingurl;
	public byte[] ridingname;
	public BigInteger ridingid;
	public BigInteger revint0;
	public BigInteger revint1;
	public byte[] revstr0;
	public byte[] revstr1;
	
	public EnterBroadcastInfo() {
		createtime = null;
		uid = null;
		nick = null;
		ridingurl = null;
		ridingname = null;
		ridingid = null;
		revint0 = null;
		revint1 = null;
		revstr0 = null;
		revstr1 = null;
	}

	/**
	 * Copies input. The BigInteger fields are shared, which is harmless because BigInteger is
	 * immutable. Each byte array gets its own copy, so later writes to one object's arrays do not
	 * reach the other. Every byte array in input must be non-null, because reading length from a
	 * null array throws NullPointerException.
	 */
	public EnterBroadcastInfo(EnterBroadcastInfo input) {
		createtime = input.createtime;
		uid = input.uid;
		nick = new byte[input.nick.length];
		System.arraycopy(input.nick, 0, this.nick, 0, input.nick.length);
		ridingurl = new byte[input.ridingurl.length];
		System.arraycopy(input.ridingurl, 0, this.ridingurl, 0, input.ridingurl.length);
		ridingname = new byte[input.ridingname.length];
		System.arraycopy(input.ridingname, 0, this.ridingname, 0, input.ridingname.length);
		ridingid = input.ridingid;
		revint0 = input.revint0;
		revint1 = input.revint1;
		revstr0 = new byte[input.revstr0.length];
		System.arraycopy(input.revstr0, 0, this.revstr0, 0, input.revstr0.length);
		revstr1 = new byte[input.revstr1.length];
		System.arraycopy(input.revstr1, 0, this.revstr1, 0, input.revstr1.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The mark returned by beginSequence is passed back to endSequence, tying the close to
		// this sequence's start; the fields written in between form its content in declaration
		// order.
		int mark = encoder.beginSequence();
		encoder.encodeInteger(createtime);
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(nick);
		encoder.encodeOctetString(ridingurl);
		encoder.encodeOctetString(ridingname);
		encoder.encodeInteger(ridingid);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Reads the fields in exactly the order encode writes them and overwrites every field,
		// replacing any earlier values.
		int mark = decoder.beginSequence();

		createtime = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		nick = decoder.decodeOctetString();
		ridingurl = decoder.decodeOctetString();
		ridingname = decoder.decodeOctetString();
		ridingid = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();

		decoder.endSequence(mark);
	}

	/**
	 * Prints the opening line at the current cursor position. Each field then gets its own line,
	 * indented indentLevel + 2 spaces and ending in a comma, except the last. The closing brace is
	 * indented indentLevel spaces with no newline after it, so a caller nesting this record can go
	 * on with the line. With indentLevel 0, uid prints as "  uid = 5," and the brace sits at
	 * column 0. A null BigInteger field throws NullPointerException at its toString call.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("nick = ");
		out.print(ByteArrayFormatter.format(nick));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("ridingurl = ");
		out.print(ByteArrayFormatter.format(ridingurl));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("ridingname = ");
		out.print(ByteArrayFormatter.format(ridingname));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("ridingid = ");
		out.print(ridingid.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');

		for (i = 0;i < indentLevel + 2;i++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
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
		// Uses the no-argument print, so the text starts with no indent. The stream is closed
		// before reading so everything written reaches the buffer. Both the stream and the final
		// toString use the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
