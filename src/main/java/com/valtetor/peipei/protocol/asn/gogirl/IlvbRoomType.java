/*
 * Carries five integers and maps them to one ASN sequence in the fixed order typeId, ilvbType,
 * totalSeatLimit, totalAudienceLimit, attribute, which encode and decode must share for a round
 * trip. print writes one indented line per field, and toString captures that text at depth 0.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomType
{
	public BigInteger typeId;

	public BigInteger ilvbType;

	public BigInteger totalSeatLimit;

	public BigInteger totalAudienceLimit;

	public BigInteger attribute;


	/**
	 * Leaves all five fields null until decode or direct assignment sets them; print needs all
	 * five to be non-null, otherwise it throws NullPointerException.
	 */
	public IlvbRoomType()
	{
	}

	/**
	 * Sharing the BigInteger references still gives an independent copy, because BigInteger values
	 * cannot change.
	 */
	public IlvbRoomType(IlvbRoomType that)
	{
		this.typeId = that.typeId;
		this.ilvbType = that.ilvbType;
		this.totalSeatLimit = that.totalSeatLimit;
		this.totalAudienceLimit = that.totalAudienceLimit;
		this.attribute = that.attribute;
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int pos = enc.beginSequence();
		enc.encodeInteger(typeId);
		enc.encodeInteger(ilvbType);
		enc.encodeInteger(totalSeatLimit);
		enc.encodeInteger(totalAudienceLimit);
		enc.encodeInteger(attribute);
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		int pos = dec.beginSequence();
		this.typeId = dec.decodeInteger();
		this.ilvbType = dec.decodeInteger();
		this.totalSeatLimit = dec.decodeInteger();
		this.totalAudienceLimit = dec.decodeInteger();
		this.attribute = dec.decodeInteger();
		dec.endSequence(pos);
	}

	/**
	 * Each field goes on its own line, indented depth+2 spaces, with a trailing comma on every
	 * field except attribute. The closing brace is left without a newline so the enclosing printer
	 * can add a comma.
	 */
	public void print(PrintStream out, int depth)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("typeId = ");
		out.print(typeId.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("ilvbType = ");
		out.print(ilvbType.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("totalSeatLimit = ");
		out.print(totalSeatLimit.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("totalAudienceLimit = ");
		out.print(totalAudienceLimit.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("attribute = ");
		out.print(attribute.toString());
		out.println();
		for(int i=0;i<depth;i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	public String toString()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}

}
