/*
 * Carries a phone-registration reply whose layout matches the plain registration reply: a result
 * code, a message, a user id, auth bytes, a username and a nick in one sequence. encode and decode
 * use the same positional order, so the two lists must change together. print produces an indented
 * dump for logs or for nesting in a parent's dump, and toString returns the top-level dump as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlRegisterByPhone
{

    public BigInteger retcode;
    public byte retmsg[];
    public BigInteger uid;
    public byte auth[];
    public byte username[];
    public byte nick[];

	public RspGoGirlRegisterByPhone()
	{
	}

	/**
	 * Deep-copies the four byte arrays and shares the immutable BigIntegers. A null array in the
	 * source throws a NullPointerException.
	 */
	public RspGoGirlRegisterByPhone(RspGoGirlRegisterByPhone that)
	{
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
		this.auth = new byte[that.auth.length];
		System.arraycopy(that.auth, 0, this.auth, 0, that.auth.length);
		this.username = new byte[that.username.length];
		System.arraycopy(that.username, 0, this.username, 0, that.username.length);
		this.nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		// beginSequence's return value pairs with endSequence, which wraps the six fields written
		// between the two calls.
		int encLen = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.auth);
		encoder.encodeOctetString(this.username);
		encoder.encodeOctetString(this.nick);

		encoder.endSequence(encLen);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int decLen = decoder.beginSequence();

		// Positional read: the order here must match encode.
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.uid = decoder.decodeInteger();
		this.auth = decoder.decodeOctetString();
		this.username = decoder.decodeOctetString();
		this.nick = decoder.decodeOctetString();

		decoder.endSequence(decLen);
	}

	public void print(PrintStream out, int indent)
	{
		// The closing brace goes at indent and each field at indent+2. For example, indent 2 gives
		// field lines with 4 leading spaces and "  }" at the end, with no newline after it. Null
		// retcode or uid throws a NullPointerException.
		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "retcode" + " = ");
		out.print(this.retcode.toString());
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
		out.print("" + "uid" + " = ");
		out.print(this.uid.toString());
		out.println(',');

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "auth" + " = ");
		out.print(ByteArrayFormatter.format(this.auth));
		out.println(',');

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "username" + " = ");
		out.print(ByteArrayFormatter.format(this.username));
		out.println(',');

		for (int i = 0; i < indent + 2; i++)
		{
			out.print(' ');
		}
		out.print("" + "nick" + " = ");
		out.print(ByteArrayFormatter.format(this.nick));
		// The final field ends its line without a comma.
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
		// The text comes from the platform default charset, after close has flushed the stream.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
