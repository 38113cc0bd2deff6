/*
 * Carries three integers, uid, start and num, encoded and decoded as one ASN sequence in that
 * order. encode and decode mirror each other, and print and toString offer an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbGetRoomOnShowList
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger uid;
	
	// -- TAG --> [1] 开始位置  integer
	public BigInteger start;
	
	// -- TAG --> [2] 请求数量  integer
	public BigInteger num;

	public ReqIlvbGetRoomOnShowList()
	{
	}
	
	/**
	 * The three BigInteger references are shared. BigInteger is immutable, so the copy stays
	 * independent of input.
	 */
	public ReqIlvbGetRoomOnShowList(ReqIlvbGetRoomOnShowList in)
	{
		this.uid = in.uid;
		this.start = in.start;
		this.num = in.num;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// The position from beginSequence must reach endSequence, which closes the sequence around
		// the three integers.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(uid);
		a_Encoder.encodeInteger(start);
		a_Encoder.encodeInteger(num);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		// Reads the integers back by position, so uid, start and num must keep encode's order.
		int initialPosition = a_Decoder.beginSequence();
		uid = a_Decoder.decodeInteger();
		start = a_Decoder.decodeInteger();
		num = a_Decoder.decodeInteger();
		a_Decoder.endSequence(initialPosition);
	}


	public void print(PrintStream out, int level)
	{
		int k;
		out.println("{ -- SEQUENCE --");

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("start = ");
		out.print(start.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("num = ");
		out.print(num.toString());
		out.println();

		// The brace indent uses level alone, two spaces less than the fields. For example, level 2
		// puts the fields at column 4 and the brace at column 2.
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
