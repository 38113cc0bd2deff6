/*
 * Sends a byte-array username followed by an integer type as one ASN sequence. encode and decode
 * must keep this order, because the decoder reads by position. print and toString show both values
 * as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIsExistUser
{
	public byte[] username;
	public BigInteger type;

	public ReqIsExistUser()
	{
	}

	/**
	 * username gets its own array and must be non-null. type is shared, which is harmless for an
	 * immutable BigInteger.
	 */
	public ReqIsExistUser(ReqIsExistUser that)
	{
		this.username = new byte[that.username.length];
		System.arraycopy(that.username, 0, this.username, 0, that.username.length);
		this.type = that.type;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeOctetString(this.username);
		encoder.encodeInteger(this.type);

		encoder.endSequence(tag);
	}

	/**
	 * The OCTET STRING must come before the INTEGER. If the order is swapped, decodeOctetString
	 * meets the integer first and fails with AsnCodecException.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.username = decoder.decodeOctetString();
		this.type = decoder.decodeInteger();

		decoder.endSequence(tag);
	}

	/**
	 * A comma follows username but not type, the last field, and the closing brace takes the
	 * caller's indent.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("username = ");
		out.print(ByteArrayFormatter.format(this.username));
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("type = ");
		out.print(this.type.toString());
		out.println();
		for(int i=0;i<indent;++i){
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
