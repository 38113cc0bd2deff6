/*
 * Holds one eleven-field record, id, visible, a color byte string and eight further integer and
 * byte-string fields, and converts it to and from an ASN sequence. encode, decode and print visit
 * the fields in one fixed order, and that order is the only thing tying a position on the wire to
 * a field, so the three must change together. ColorOptList builds one ColorOpt per decoded element
 * and prints each at a deeper level.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ColorOpt
{
	/**
	 * All fields are public and null until assigned; visible is a BigInteger like id rather than a
	 * boolean, so whatever integer arrives is kept as is.
	 */
	public java.math.BigInteger id;
	public java.math.BigInteger visible;
	public byte[] color;
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;


	public ColorOpt() {
		super();
	}

	/**
	 * Gives the copy fresh arrays for color and the four byte-string fields while sharing the
	 * immutable BigIntegers; every array in p must be non-null, as its length is read.
	 */
	public ColorOpt(ColorOpt p) {
		this.id = p.id;
		this.visible = p.visible;
		this.color = new byte[p.color.length];
		System.arraycopy(p.color, 0, this.color, 0, p.color.length);
		this.revint0 = p.revint0;
		this.revint1 = p.revint1;
		this.revint2 = p.revint2;
		this.revint3 = p.revint3;
		this.revstr0 = new byte[p.revstr0.length];
		System.arraycopy(p.revstr0, 0, this.revstr0, 0, p.revstr0.length);
		this.revstr1 = new byte[p.revstr1.length];
		System.arraycopy(p.revstr1, 0, this.revstr1, 0, p.revstr1.length);
		this.revstr2 = new byte[p.revstr2.length];
		System.arraycopy(p.revstr2, 0, this.revstr2, 0, p.revstr2.length);
		this.revstr3 = new byte[p.revstr3.length];
		System.arraycopy(p.revstr3, 0, this.revstr3, 0, p.revstr3.length);
	}

	/**
	 * Writes the fields by position between beginSequence and endSequence, which receives the
	 * position beginSequence returned; any change of order here needs the same change in decode.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException
	{
		int pos = enc.beginSequence();
		enc.encodeInteger(id);
		enc.encodeInteger(visible);
		enc.encodeOctetString(color);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.endSequence(pos);
	}

	/**
	 * Overwrites every field in the order encode writes them, then closes the sequence using the
	 * position from beginSequence.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException
	{
		int end = dec.beginSequence();
		id = dec.decodeInteger();
		visible = dec.decodeInteger();
		color = dec.decodeOctetString();
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		dec.endSequence(end);
	}

	/**
	 * When called from ColorOptList at level 2, the fields land at four spaces and the closing
	 * brace at two; integer fields must be non-null because toString is called on each.
	 */
	public void print(PrintStream out, int level)
	{
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("id = ");
		out.print(id.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("visible = ");
		out.print(visible.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("color = ");
		out.print(ByteArrayFormatter.format(color));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		// Bare newline after the last field, so no comma precedes the closing brace.
		out.println();
		for (i = 0; i < level; i++)
			out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out){
		print(out, 0);
	}

	/**
	 * Closing the PrintStream flushes the buffered print output before it is turned into a String.
	 */
	public String toString()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
