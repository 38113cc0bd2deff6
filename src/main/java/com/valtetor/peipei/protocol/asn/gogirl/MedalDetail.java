/*
 * Carries one record, an integer level followed by three byte strings, and moves it to and from a
 * SEQUENCE. encode and decode walk the four fields in the same order. print and toString render
 * the record as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class MedalDetail {

	public BigInteger level;
	public byte[] image;
	public byte[] desc;
	public byte[] descCondition;


	public MedalDetail() {

	}

	/**
	 * Each byte array is copied into a new array of equal length, while level shares its immutable
	 * BigInteger. image, desc and descCondition of obj must all be non-null.
	 */
	public MedalDetail(MedalDetail obj) {
		level = obj.level;
		image = new byte[obj.image.length];
		System.arraycopy(obj.image, 0, image, 0, obj.image.length);
		desc = new byte[obj.desc.length];
		System.arraycopy(obj.desc, 0, desc, 0, obj.desc.length);
		descCondition = new byte[obj.descCondition.length];
		System.arraycopy(obj.descCondition, 0, descCondition, 0, obj.descCondition.length);
	}

	public void encode(AsnEncoder encoder)
			throws AsnCodecException
	{
		// This field order is the encoded layout and must match decode: level, image, desc,
		// descCondition.
		int 	start = encoder.beginSequence();
		encoder.encodeInteger(level);
		encoder.encodeOctetString(image);
		encoder.encodeOctetString(desc);
		encoder.encodeOctetString(descCondition);
		encoder.endSequence(start);
	}

	public void decode(AsnDecoder decoder)
			throws AsnCodecException
	{
		int 	start = decoder.beginSequence();
		level = decoder.decodeInteger();
		image = decoder.decodeOctetString();
		desc = decoder.decodeOctetString();
		descCondition = decoder.decodeOctetString();
		decoder.endSequence(start);
	}

	/**
	 * Each field goes on its own line at indent + 2 spaces, with a comma after every field except
	 * descCondition. The closing brace is written at indent spaces without a newline. level must
	 * be non-null because its toString is called.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("level = ");
		out.print(level.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("image = ");
		out.print(ByteArrayFormatter.format(image));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("desc = ");
		out.print(ByteArrayFormatter.format(desc));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("descCondition = ");
		out.print(ByteArrayFormatter.format(descCondition));
		out.println();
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
