/*
 * Carries four integers, uid, roomId, start and num, as one ASN sequence. encode writes them and
 * decode reads them in that fixed order. print renders the values with indentation, and toString
 * returns that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbGetRoomAudienceOnShow
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger uid;
	
	// -- TAG --> [1] 直播的房间号  integer
	public BigInteger roomId;
	
	// -- TAG --> [2] 开始位置  integer
	public BigInteger start;
	
	// -- TAG --> [3] 请求数量  integer
	public BigInteger num;
	
	public ReqIlvbGetRoomAudienceOnShow()
	{
	}
	
	/**
	 * Sharing the BigInteger references yields an independent copy because their values cannot
	 * change.
	 */
	public ReqIlvbGetRoomAudienceOnShow(ReqIlvbGetRoomAudienceOnShow in)
	{
		this.uid 	= in.uid;
		this.roomId = in.roomId;
		this.start 	= in.start;
		this.num 	= in.num;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// start and num are both plain integers, so swapping their positions here without doing
		// the same in decode would read each value into the other field.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(uid);
		a_Encoder.encodeInteger(roomId);
		a_Encoder.encodeInteger(start);
		a_Encoder.encodeInteger(num);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		// Each decodeInteger call consumes the next element, so the assignments must follow
		// encode's order.
		int initialPosition = a_Decoder.beginSequence();
		uid = a_Decoder.decodeInteger();
		roomId = a_Decoder.decodeInteger();
		start = a_Decoder.decodeInteger();
		num = a_Decoder.decodeInteger();
		a_Decoder.endSequence(initialPosition);
	}


	/**
	 * Every field line except the last ends in a comma. num, printed last, ends with a plain
	 * newline before the closing brace.
	 */
	public void print(PrintStream out, int level)
	{
		int k;
		out.println("{ -- SEQUENCE --");

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomId = ");
		out.print(roomId.toString());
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
