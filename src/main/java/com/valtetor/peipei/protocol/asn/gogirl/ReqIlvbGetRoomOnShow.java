/*
 * Pairs a uid with a roomId and converts the pair to and from an ASN sequence, uid first. print
 * writes an indented, brace-wrapped text form, and toString returns it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbGetRoomOnShow
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger uid;
	
	// -- TAG --> [1] 房间id  integer
	public BigInteger roomId;

	public ReqIlvbGetRoomOnShow()
	{
	}
	
	/**
	 * Sharing the two BigInteger references is enough, because their values cannot change.
	 */
	public ReqIlvbGetRoomOnShow(ReqIlvbGetRoomOnShow in)
	{
		this.uid = in.uid;
		this.roomId = in.roomId;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// encode writes the two integers in the order decode expects them.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(uid);
		a_Encoder.encodeInteger(roomId);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		int initialPosition = a_Decoder.beginSequence();
		uid = a_Decoder.decodeInteger();
		roomId = a_Decoder.decodeInteger();
		a_Decoder.endSequence(initialPosition);
	}


	/**
	 * At level 0 the output is a header line, two field lines indented by two spaces, and a
	 * closing brace at column 0 with no trailing newline.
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
