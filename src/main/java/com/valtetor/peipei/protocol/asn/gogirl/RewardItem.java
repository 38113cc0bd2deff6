/*
 * Holds one reward entry and maps it to and from an ASN.1 SEQUENCE through the com.asn codec: an
 * integer id, five octet strings, a nested RewardCostInfoList and a closing integer. encode and
 * decode walk the fields in the same fixed order, and print renders them as an indented text tree
 * that toString captures into a String. RewardItemList uses the same indent levels when it prints
 * a list of these items.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RewardItem 
{
	public BigInteger id;
	public byte[]  textcolor;
	public byte[]  framecolor;
	public byte[]  fillcolor;
	public byte[]  name;
	public byte[]  desc;
	/**
	 * Created up front because decode calls rewardCostList.decode on whatever instance is here, so
	 * a freshly constructed RewardItem can be decoded without setting this field first.
	 */
	public RewardCostInfoList  rewardCostList = new RewardCostInfoList();
	public BigInteger rewardServeTime;

	public RewardItem() {
	}

	/**
	 * Each byte array gets a fresh copy. The BigIntegers are shared, which is harmless because
	 * BigInteger is immutable. The cost list goes through its own copy constructor. Every
	 * byte-array field of that must be non-null, or reading its length throws
	 * NullPointerException.
	 */
	public RewardItem(RewardItem that) {
		this.id = that.id;
		this.textcolor = new byte[that.textcolor.length];
		System.arraycopy(that.textcolor, 0, this.textcolor, 0, that.textcolor.length);
		this.framecolor = new byte[that.framecolor.length];
		System.arraycopy(that.framecolor, 0, this.framecolor, 0, that.framecolor.length);
		this.fillcolor = new byte[that.fillcolor.length];
		System.arraycopy(that.fillcolor, 0, this.fillcolor, 0, that.fillcolor.length);
		this.name = new byte[that.name.length];
		System.arraycopy(that.name, 0, this.name, 0, that.name.length);
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
		this.rewardCostList = new RewardCostInfoList(that.rewardCostList);
		this.rewardServeTime = that.rewardServeTime;
	}

	public void encode(AsnEncoder coder)
		throws AsnCodecException
	{
		// The anchor from beginSequence must be handed to endSequence to close this same
		// SEQUENCE. All field writes go between the two calls.
		int anchor = coder.beginSequence();

		// Field order here must match decode exactly, because each value is written in sequence
		// and nothing in this code names it. A new field has to be added at the same position in
		// encode, decode and print.
		coder.encodeInteger(id);
		coder.encodeOctetString(textcolor);
		coder.encodeOctetString(framecolor);
		coder.encodeOctetString(fillcolor);
		coder.encodeOctetString(name);
		coder.encodeOctetString(desc);
		// The nested list writes its own SEQUENCE OF inside this SEQUENCE, between desc and
		// rewardServeTime.
		rewardCostList.encode(coder);
		coder.encodeInteger(rewardServeTime);
		coder.endSequence(anchor);
	}

	public void decode(AsnDecoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequence();

		id = coder.decodeInteger();
		textcolor = coder.decodeOctetString();
		framecolor = coder.decodeOctetString();
		fillcolor = coder.decodeOctetString();
		name = coder.decodeOctetString();
		desc = coder.decodeOctetString();
		rewardCostList.decode(coder);
		rewardServeTime = coder.decodeInteger();
		coder.endSequence(anchor);
	}

	/**
	 * Fields go at level+2 spaces and the closing brace at level, with no newline after it, so the
	 * caller adds any separator. At level 0 the output is "{ -- SEQUENCE --", then "  id = 7,",
	 * then the other fields, then "}". id and rewardServeTime must be non-null, or toString on
	 * them throws.
	 */
	public void print(PrintStream out,
			int level)
	{
		int anchor = 0;

		out.println("{ -- SEQUENCE --");

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("id = ");
		out.print(id.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("textcolor = ");
		out.print(ByteArrayFormatter.format(textcolor));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("framecolor = ");
		out.print(ByteArrayFormatter.format(framecolor));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("fillcolor = ");
		out.print(ByteArrayFormatter.format(fillcolor));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("name = ");
		out.print(ByteArrayFormatter.format(name));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("desc = ");
		out.print(ByteArrayFormatter.format(desc));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rewardCostList = ");
		// The nested print gets level+2, so its fields sit at level+4 and its closing brace lines
		// up under this field's name.
		rewardCostList.print(out, level + 2);
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rewardServeTime = ");
		out.print(rewardServeTime.toString());
		// The last field ends with a bare newline and no comma.
		out.println();

		for (anchor = 0; anchor < level; anchor++)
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
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(os);
		this.print(out);
		// Closing flushes the PrintStream so os holds every byte. os.toString then decodes with
		// the platform default charset.
		out.close();

		return os.toString();
	}

}
