/*
 * Holds a publication request made of integers, byte arrays and a nested list, converts it to and
 * from an ASN SEQUENCE, and renders it as indented text. The wire order is uid, relativetopic,
 * province, city, isanonymous, fonttype, srcpic, with topiccontentlist last. That order differs
 * from the order in which the fields are declared, so edits must follow encode and decode, not the
 * declarations. The nested list encodes and decodes itself inside this sequence, and print hands
 * it a deeper indent.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPublicationDynamics
{
	public GoGirlDataInfoList topiccontentlist;
	public BigInteger uid;
	public BigInteger relativetopic;
	public byte[] province;
	public byte[] city;
	public BigInteger isanonymous;
	public BigInteger fonttype;
	public BigInteger srcpic;


	/**
	 * Only the nested list is created here, because decode fills it in place rather than assigning
	 * a new one. The other fields stay null until they are set.
	 */
	public ReqPublicationDynamics()
	{
		this.topiccontentlist = new GoGirlDataInfoList();
	}

	/**
	 * Both byte arrays are copied into new arrays, and the list is built through its own copy
	 * constructor. A null province or city in that throws NullPointerException.
	 */
	public ReqPublicationDynamics(ReqPublicationDynamics that)
	{
		this.uid = that.uid;
		this.relativetopic = that.relativetopic;
		this.province = new byte[that.province.length];
		System.arraycopy(that.province, 0, this.province, 0, that.province.length);
		this.city = new byte[that.city.length];
		System.arraycopy(that.city, 0, this.city, 0, that.city.length);
		this.isanonymous = that.isanonymous;
		this.fonttype = that.fonttype;
		this.srcpic = that.srcpic;
		this.topiccontentlist = new GoGirlDataInfoList(that.topiccontentlist);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int startPos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(relativetopic);
		encoder.encodeOctetString(province);
		encoder.encodeOctetString(city);
		encoder.encodeInteger(isanonymous);
		encoder.encodeInteger(fonttype);
		encoder.encodeInteger(srcpic);
		topiccontentlist.encode(encoder);
		encoder.endSequence(startPos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		// The returned position goes to endSequence only after the nested list has consumed its
		// part of the input.
		int endPos = decoder.beginSequence();

		uid = decoder.decodeInteger();
		relativetopic = decoder.decodeInteger();
		province = decoder.decodeOctetString();
		city = decoder.decodeOctetString();
		isanonymous = decoder.decodeInteger();
		fonttype = decoder.decodeInteger();
		srcpic = decoder.decodeInteger();
		// The list is decoded into the existing instance, so it must be non-null; both
		// constructors ensure this.
		topiccontentlist.decode(decoder);

		decoder.endSequence(endPos);
	}

	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");

		int i;

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("relativetopic = ");
		out.print(relativetopic.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("province = ");
		out.print(ByteArrayFormatter.format(province));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("city = ");
		out.print(ByteArrayFormatter.format(city));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("isanonymous = ");
		out.print(isanonymous.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("fonttype = ");
		out.print(fonttype.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		out.print("srcpic = ");
		out.print(srcpic.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}

		// The child gets indent + 2 so its nesting lines up with this field's label, for example 2
		// when this call was given 0.
		out.print("topiccontentlist = ");
		topiccontentlist.print(out, indent + 2);
		out.println();

		for (i = 0; i < indent; i++)
		{
			out.print(' ');
		}

		out.print('}');
	}

	public void print(PrintStream out)
	{
		this.print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		this.print(out);
		out.close();
		return baos.toString();
	}
}
