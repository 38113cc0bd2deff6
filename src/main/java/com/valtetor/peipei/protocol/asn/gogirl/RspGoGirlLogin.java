/*
 * Carries a login reply as one sequence: a result code, a message, a user id, an auth byte string
 * and a nested user-info record. encode writes these fields in that order and decode reads them
 * back in the same order, so the two lists must change together. The nested record is given the
 * same encoder or decoder, so its fields land inside this sequence. print renders an indented text
 * dump, and toString captures that dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlLogin
{

	public BigInteger retcode;	
	public byte retmsg[];
	public BigInteger uid;
	public byte auth[];
	/**
	 * Created up front so decode can fill it in place. The other fields stay null until they are
	 * assigned or decoded.
	 */
	public GoGirlUserInfo userinfo = new GoGirlUserInfo();

	
	public RspGoGirlLogin()
	{
	}

	/**
	 * The byte arrays get fresh copies, while the BigInteger values are shared, which is harmless
	 * because BigInteger is immutable. The source's retmsg, auth and userinfo must be non-null, or
	 * a NullPointerException is thrown.
	 */
	public RspGoGirlLogin(RspGoGirlLogin that)
	{
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
		this.auth = new byte[that.auth.length];
		System.arraycopy(that.auth, 0, this.auth, 0, that.auth.length);
		this.userinfo = new GoGirlUserInfo(that.userinfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		// The returned value must be handed back to endSequence to close this sequence around the
		// fields written in between.
		int encLen = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.auth);
		this.userinfo.encode(encoder);

		encoder.endSequence(encLen);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int decLen = decoder.beginSequence();

		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.uid = decoder.decodeInteger();
		this.auth = decoder.decodeOctetString();
		this.userinfo.decode(decoder);

		decoder.endSequence(decLen);
	}

	public void print(PrintStream out, int indent)
	{
		// No leading indent here, because a parent's print has already written "name = " on this
		// line.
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
		out.print("" + "userinfo" + " = ");
		// The nested record prints its fields at indent+4 and its closing brace at indent+2, and
		// the println below then ends that line.
		this.userinfo.print(out, indent + 2);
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
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}    	

}
