/*
 * Holds one medal record of six integers and three byte strings, interleaved, and converts it to
 * and from a SEQUENCE. encode and decode handle the nine fields in declaration order, so that
 * order is the encoded layout, and any change must be made in both. print and toString give an
 * indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class MedalInfo {

	public BigInteger	medalId;	
	public byte[]	   name;
	public byte[]	   imageUrl;
	public BigInteger progress;
	public BigInteger level;
	public BigInteger isStickied;
	public byte[] strickedImage;
	public BigInteger   weight;
	public BigInteger	   updateTime;


	public MedalInfo() {

	}

	/**
	 * name, imageUrl and strickedImage are copied into fresh arrays, so edits to one object's
	 * bytes do not reach the other. The six BigInteger fields are shared, which is harmless
	 * because BigInteger is immutable. All three arrays of obj must be non-null.
	 */
	public MedalInfo(MedalInfo obj) {
		medalId = obj.medalId;
		name = new byte[obj.name.length];
		System.arraycopy(obj.name, 0, name, 0, obj.name.length);
		imageUrl = new byte[obj.imageUrl.length];
		System.arraycopy(obj.imageUrl, 0, imageUrl, 0, obj.imageUrl.length);
		progress = obj.progress;
		level = obj.level;
		isStickied = obj.isStickied;
		strickedImage = new byte[obj.strickedImage.length];
		System.arraycopy(obj.strickedImage, 0, strickedImage, 0, obj.strickedImage.length);
		weight = obj.weight;
		updateTime = obj.updateTime;
	}

	public void encode(AsnEncoder encoder)
			throws AsnCodecException
	{
		// Integers and octet strings alternate here, and decode reads them back by position. Both
		// methods must list medalId, name, imageUrl, progress, level, isStickied, strickedImage,
		// weight and updateTime in exactly this order.
		int 	start = encoder.beginSequence();
		encoder.encodeInteger(medalId);
		encoder.encodeOctetString(name);
		encoder.encodeOctetString(imageUrl);
		encoder.encodeInteger(progress);
		encoder.encodeInteger(level);
		encoder.encodeInteger(isStickied);
		encoder.encodeOctetString(strickedImage);
		encoder.encodeInteger(weight);
		encoder.encodeInteger(updateTime);
		encoder.endSequence(start);
	}

	public void decode(AsnDecoder decoder)
			throws AsnCodecException
	{
		// Replaces every field. The start handle from beginSequence closes the SEQUENCE at
		// endSequence after updateTime is read.
		int 	start = decoder.beginSequence();
		medalId = decoder.decodeInteger();
		name = decoder.decodeOctetString();
		imageUrl = decoder.decodeOctetString();
		progress = decoder.decodeInteger();
		level = decoder.decodeInteger();
		isStickied = decoder.decodeInteger();
		strickedImage = decoder.decodeOctetString();
		weight = decoder.decodeInteger();
		updateTime = decoder.decodeInteger();
		decoder.endSequence(start);
	}

	/**
	 * Every field is printed, so none may be null. BigInteger values use toString and byte arrays
	 * go through ByteArrayFormatter.format. Lines end in commas except after updateTime, and the
	 * closing brace at indent spaces has no newline.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("medalId = ");
		out.print(medalId.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("name = ");
		out.print(ByteArrayFormatter.format(name));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("imageUrl = ");
		out.print(ByteArrayFormatter.format(imageUrl));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("progress = ");
		out.print(progress.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("level = ");
		out.print(level.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("isStickied = ");
		out.print(isStickied.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("strickedImage = ");
		out.print(ByteArrayFormatter.format(strickedImage));
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("weight = ");
		out.print(weight.toString());
		out.println(',');
		for (int j = 0; j < indent + 2; j++)
			out.print(' ');
		out.print("updateTime = ");
		out.print(updateTime.toString());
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
