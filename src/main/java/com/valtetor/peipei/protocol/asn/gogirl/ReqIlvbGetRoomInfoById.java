/*
 * Holds five integers, selfUid, type, id, start and num, that are written to and read from a
 * single ASN sequence in that order. The copy constructor, encode, decode and print each touch all
 * five fields. Adding a field means updating each of them and keeping encode and decode in step.
 * toString renders through print into an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbGetRoomInfoById
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger selfUid;
	
	// -- TAG --> [1] 搜索类型  integer
	public BigInteger type;
	
	// -- TAG --> [2] 搜索的id  integer
	public BigInteger id;
	
	// -- TAG --> [3] 开始位置  integer
	public BigInteger start;
	
	// -- TAG --> [4] 请求数量  integer
	public BigInteger num;
	
	public ReqIlvbGetRoomInfoById()
	{
	}
	
	/**
	 * All five values are immutable BigIntegers, so copying references yields an independent
	 * request.
	 */
	public ReqIlvbGetRoomInfoById(ReqIlvbGetRoomInfoById in)
	{
		this.selfUid = in.selfUid;
		this.type = in.type;
		this.id = in.id;
		this.start = in.start;
		this.num = in.num;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// Writes all five integers between beginSequence and endSequence. The returned position
		// ties the closing call to this sequence's opening.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(selfUid);
		a_Encoder.encodeInteger(type);
		a_Encoder.encodeInteger(id);
		a_Encoder.encodeInteger(start);
		a_Encoder.encodeInteger(num);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		// Five integers in a row are told apart only by position, so this read order must stay
		// identical to encode's.
		int initialPosition = a_Decoder.beginSequence();
		selfUid = a_Decoder.decodeInteger();
		type = a_Decoder.decodeInteger();
		id = a_Decoder.decodeInteger();
		start = a_Decoder.decodeInteger();
		num = a_Decoder.decodeInteger();
		a_Decoder.endSequence(initialPosition);
	}


	/**
	 * print assumes all five fields are set. A null one stops the output partway with a
	 * NullPointerException, leaving the earlier lines already written.
	 */
	public void print(PrintStream out, int level)
	{
		int k;
		out.println("{ -- SEQUENCE --");

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("selfUid = ");
		out.print(selfUid.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("type = ");
		out.print(type.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("id = ");
		out.print(id.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("start = ");
		out.print(start.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("num = ");
		out.print(num.toString());
		out.println();

		for (k=0; k < level; k++) { out.print(' '); }
		out.print('}');
	}

	public void print(PrintStream out)
	{
		this.print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		this.print(ps);
		ps.close();

		return bos.toString();
	}
}
