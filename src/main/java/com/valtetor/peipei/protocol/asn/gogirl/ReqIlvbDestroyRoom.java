/*
 * Holds a two-integer request, selfUid and roomId, and converts it to and from an ASN sequence
 * with the fields in that order. print formats it as indented text, and toString returns that
 * text. Both fields stay null after the no-argument constructor, so print throws
 * NullPointerException until they are set.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbDestroyRoom
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger selfUid;
	
	// -- TAG --> [1] 房间id  integer
	public BigInteger roomId;

	public ReqIlvbDestroyRoom()
	{
	}
	
	/**
	 * Copying the references is enough because BigInteger values cannot change.
	 */
	public ReqIlvbDestroyRoom(ReqIlvbDestroyRoom input)
	{
		this.selfUid = input.selfUid;
		this.roomId = input.roomId;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// The position from beginSequence must go back to endSequence unchanged, so the two
		// integer writes fall inside this sequence.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(selfUid);
		a_Encoder.encodeInteger(roomId);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		int initialPosition = a_Decoder.beginSequence();
		selfUid = a_Decoder.decodeInteger();
		roomId = a_Decoder.decodeInteger();
		a_Decoder.endSequence(initialPosition);
	}


	public void print(PrintStream out, int level)
	{
		int k;
		out.println("{ -- SEQUENCE --");

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("selfUid = ");
		out.print(selfUid.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomId = ");
		out.print(roomId.toString());
		// The last field ends with a bare newline instead of a comma, marking the end of the
		// sequence body.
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
