/*
 * Carries a registration reply as one sequence of six fields: a result code, a message, a user id,
 * auth bytes, a username and a nick. encode and decode walk the fields in the same fixed order, so
 * reordering one without the other breaks a round trip. The two-argument print writes an indented
 * dump that can sit inside a parent's dump. The one-argument print and toString start it at indent
 * zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlRegister
{

    public BigInteger retcode;
    public byte retmsg[];
    public BigInteger uid;
    public byte auth[];
    public byte username[];
    public byte nick[];

	public RspGoGirlRegister()
	{
	}

	/**
	 * Each byte array is copied into a new array, while retcode and uid share the immutable
	 * BigInteger instances. Every array in the source must be non-null, or a NullPointerException
	 * is thrown.
	 */
	public RspGoGirlRegister(RspGoGirlRegister that)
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
		// The value from beginSequence must be passed to endSequence after the last field, or the
		// sequence is never closed.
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

		// Fields are read by position only, so they must come in exactly the order encode writes
		// them.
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
		// With indent 0 the dump is "{ -- SEQUENCE --", then six lines such as "  retcode = 0,"
		// and "  uid = 7,", then "}" with no trailing newline. With indent 4, field lines start
		// with 6 spaces and the brace with 4. retcode and uid must be non-null, because toString
		// is called on them.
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
		// The last field has no trailing comma.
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
		// Closing the PrintStream flushes it into the buffer. The bytes are then decoded with the
		// platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
