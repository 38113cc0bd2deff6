/*
 * Carries a room-creation reply: a result value named ret, a message, and the id of the created
 * room, in one sequence. encode and decode share the field order ret, retmsg, roomId, so the two
 * must change together. print renders an indented dump that can nest inside a parent's dump, and
 * toString returns it at indent zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbCreateRoom
{
	public BigInteger ret;
	public byte retmsg[];
	public BigInteger roomId;

	public RspIlvbCreateRoom()
	{
	}

	/**
	 * ret and roomId are shared immutable BigIntegers, while retmsg is copied into a new array and
	 * must be non-null in the source.
	 */
	public RspIlvbCreateRoom(RspIlvbCreateRoom that)
	{
		this.ret = that.ret;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.roomId = that.roomId;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		// beginSequence's return value is needed by endSequence to close the sequence around the
		// three fields.
		int encLen = encoder.beginSequence();
		encoder.encodeInteger(this.ret);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.roomId);

		encoder.endSequence(encLen);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int decLen = decoder.beginSequence();

		// Read by position: ret, then retmsg, then roomId, as encode writes them.
		this.ret = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.roomId = decoder.decodeInteger();

		decoder.endSequence(decLen);
	}

	public void print(PrintStream out, int indent)
	{
		// At indent 0 this prints "  ret = 0," and "  retmsg = …," under the header, then "
		// roomId = …" with no comma, and finally "}". ret and roomId must be non-null.
		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "ret" + " = ");
		out.print(this.ret.toString());
		out.println(',');

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "retmsg" + " = ");
		out.print(ByteArrayFormatter.format(this.retmsg));
		out.println(',');

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "roomId" + " = ");
		out.print(this.roomId.toString());
		out.println();

		for (int i = 0; i < indent; i++)
		{
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out)
	{
		this.print(out, 0);
	}

	public String toString()
	{
		// close flushes the PrintStream before the buffer is decoded with the default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
