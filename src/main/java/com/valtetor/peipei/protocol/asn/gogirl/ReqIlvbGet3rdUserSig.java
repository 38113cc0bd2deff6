/*
 * Holds a three-integer request, selfUid, type3rd and userId, and maps it to and from an ASN
 * sequence in that order. decode overwrites all three fields from the stream. print writes an
 * indented text form, which toString collects into a string through an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbGet3rdUserSig
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger selfUid;
	
	// -- TAG --> [1] 第三方类型 integer
	public BigInteger type3rd;
	
	// -- TAG --> [2] 获取userSig的id integer
	public BigInteger userId;
	
	public ReqIlvbGet3rdUserSig()
	{
	}
	
	/**
	 * Copying references is enough because BigInteger instances are immutable.
	 */
	public ReqIlvbGet3rdUserSig(ReqIlvbGet3rdUserSig in)
	{
		this.selfUid 	= in.selfUid;
		this.type3rd 	= in.type3rd;
		this.userId 	= in.userId;
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// All three fields are written as plain integers, and the decoder reads them back purely
		// by position. The order here is therefore the contract with decode.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(selfUid);
		a_Encoder.encodeInteger(type3rd);
		a_Encoder.encodeInteger(userId);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		int initialPosition = a_Decoder.beginSequence();
		selfUid = a_Decoder.decodeInteger();
		type3rd = a_Decoder.decodeInteger();
		userId = a_Decoder.decodeInteger();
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
		out.print("type3rd = ");
		out.print(type3rd.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("userId = ");
		out.print(userId.toString());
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
		// The PrintStream is closed after print so its buffered output reaches the byte stream.
		// bos.toString() then turns the bytes into text using the platform's default charset.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		this.print(ps);
		ps.close();

		return bos.toString();
	}
}
