/*
 * Holds a publication request with integer, byte-array and nested list fields, converts it to and
 * from an ASN SEQUENCE, and renders it as indented text. Encoding writes uid, relativetopic,
 * province, city, isanonymous, fonttype and srcpic, and then the list, which is declared first but
 * travels last. decode must read in that same order because it assigns by position. print nests
 * the list's text one level deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPublicationDynamicsV2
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
	 * The list is allocated up front because decode and encode call methods on it directly. The
	 * scalar and array fields remain null until they are assigned.
	 */
	public ReqPublicationDynamicsV2()
	{
		this.topiccontentlist = new GoGirlDataInfoList();
	}

	/**
	 * Integers share immutable values, province and city are copied into fresh arrays, and the
	 * list goes through its own copy constructor. Null arrays in that throw NullPointerException.
	 */
	public ReqPublicationDynamicsV2(ReqPublicationDynamicsV2 that)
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
		// The endPos value closes the sequence only after the list, the final element, has been
		// decoded.
		int endPos = decoder.beginSequence();

		uid = decoder.decodeInteger();
		relativetopic = decoder.decodeInteger();
		province = decoder.decodeOctetString();
		city = decoder.decodeOctetString();
		isanonymous = decoder.decodeInteger();
		fonttype = decoder.decodeInteger();
		srcpic = decoder.decodeInteger();
		// The list decodes into the object the constructor made, so replacing it with null before
		// decode would fail here.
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

		// The child's print receives indent + 2, for example 2 at top level, so its lines nest
		// under this label.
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
