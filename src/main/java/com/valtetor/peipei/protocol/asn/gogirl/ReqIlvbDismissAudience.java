/*
 * Represents a request with three integers, selfUid, uid and roomId, that is encoded to and
 * decoded from an ASN sequence in exactly that order. The first two fields have the same type and
 * sit side by side. Swapping them in only one of encode or decode would still parse, but would put
 * each value in the other's slot. print and toString give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbDismissAudience
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger selfUid;
	
	// -- TAG --> [1] 要踢掉的观众用户id  integer
	public BigInteger uid;
	
	// -- TAG --> [2] 直播的房间号  integer
	public BigInteger roomId;

	public ReqIlvbDismissAudience()
	{
	}
	
	/**
	 * BigInteger is immutable, so sharing the three references gives an independent copy.
	 */
	public ReqIlvbDismissAudience(ReqIlvbDismissAudience input)
	{
		this.selfUid = input.selfUid;
		this.uid = input.uid;
		this.roomId = input.roomId;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(selfUid);
		a_Encoder.encodeInteger(uid);
		a_Encoder.encodeInteger(roomId);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		// The read order must match encode: selfUid, then uid, then roomId.
		int initialPosition = a_Decoder.beginSequence();
		selfUid = a_Decoder.decodeInteger();
		uid = a_Decoder.decodeInteger();
		roomId = a_Decoder.decodeInteger();
		a_Decoder.endSequence(initialPosition);
	}


	/**
	 * At level 4, fields print after six spaces and the closing brace after four.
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
