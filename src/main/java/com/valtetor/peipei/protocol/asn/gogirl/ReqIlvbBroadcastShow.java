/*
 * Carries a request made of two integers and a byte payload. It converts that request to and from
 * one ASN sequence through the codec's encoder and decoder, and renders it as indented text.
 * encode and decode must visit the fields in the same order, uid, roomId, then broadcastcontent,
 * because the sequence carries them only by position. print builds the text that toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbBroadcastShow
{
	// -- TAG --> [0] uid  integer
	public BigInteger uid;
	
	// -- TAG --> [1] room ID  integer
	public BigInteger roomId;
	
	// -- TAG --> [2] 广播内容  octetstring
	public byte[] broadcastcontent;

	public ReqIlvbBroadcastShow()
	{
	}
	
	/**
	 * The two BigInteger references are shared, which is harmless because BigInteger values cannot
	 * change. The byte array gets its own copy, so later edits to either payload stay separate.
	 * input.broadcastcontent must be non-null.
	 */
	public ReqIlvbBroadcastShow(ReqIlvbBroadcastShow input)
	{
		this.uid = input.uid;
		this.roomId = input.roomId;
		this.broadcastcontent = new byte[input.broadcastcontent.length];
		System.arraycopy(input.broadcastcontent, 0, this.broadcastcontent, 0, input.broadcastcontent.length);
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// beginSequence returns a position that endSequence needs back to close this sequence, so
		// the pair must wrap all field writes.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(uid);
		a_Encoder.encodeInteger(roomId);
		a_Encoder.encodeOctetString(broadcastcontent);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		// Each decode call consumes the next element of the sequence, so the read order must match
		// encode exactly.
		int initialPosition = a_Decoder.beginSequence();
		uid = a_Decoder.decodeInteger();
		roomId = a_Decoder.decodeInteger();
		broadcastcontent = a_Decoder.decodeOctetString();
		a_Decoder.endSequence(initialPosition);
	}


	/**
	 * level is the indentation of the closing brace, and fields sit two spaces deeper. At level 0
	 * the fields start at column 2 and the brace at column 0. uid and roomId must be non-null, or
	 * their toString() calls throw NullPointerException.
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
		out.print("broadcastcontent = ");
		out.print(ByteArrayFormatter.format(broadcastcontent));
		out.println();

		for (k=0; k < level; k++) { out.print(' '); }
		// The closing brace is printed without a newline, so an enclosing printer can append a
		// comma or line break after it.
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
