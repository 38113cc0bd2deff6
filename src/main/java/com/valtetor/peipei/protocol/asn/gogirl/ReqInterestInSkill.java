/*
 * Carries three integer ids and a byte array, introduce, as one ASN sequence. The integers go as
 * INTEGER values and the array as an OCTET STRING, in the same order in encode and decode, since
 * the decoder reads by position. print shows the bytes through ByteArrayFormatter rather than as
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqInterestInSkill
{
	public BigInteger selfuid;
	public BigInteger skilluid;
	public BigInteger skillid;
	public byte[] introduce;

	public ReqInterestInSkill()
	{
	}

	/**
	 * introduce is copied into a fresh array, so later edits to either object's bytes do not reach
	 * the other. that.introduce must be non-null, or reading its length throws
	 * NullPointerException. The BigInteger fields are shared, which is harmless because they are
	 * immutable.
	 */
	public ReqInterestInSkill(ReqInterestInSkill that)
	{
		this.selfuid = that.selfuid;
		this.skilluid = that.skilluid;
		this.skillid = that.skillid;
		this.introduce = new byte[that.introduce.length];
		System.arraycopy(that.introduce, 0, this.introduce, 0, that.introduce.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeInteger(this.selfuid);
		encoder.encodeInteger(this.skilluid);
		encoder.encodeInteger(this.skillid);
		encoder.encodeOctetString(this.introduce);

		encoder.endSequence(tag);
	}

	/**
	 * Stores the array returned by decodeOctetString as is, without copying it.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.selfuid = decoder.decodeInteger();
		this.skilluid = decoder.decodeInteger();
		this.skillid = decoder.decodeInteger();
		this.introduce = decoder.decodeOctetString();

		decoder.endSequence(tag);
	}

	/**
	 * All four fields must be non-null. With indent 0 it prints three "name = value," lines and "
	 * introduce = " followed by the formatter output, then "}".
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("selfuid = ");
		out.print(this.selfuid.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("skilluid = ");
		out.print(this.skilluid.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("skillid = ");
		out.print(this.skillid.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("introduce = ");
		out.print(ByteArrayFormatter.format(this.introduce));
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
