/*
 * Packs uid, groupid, introduce and secret into one ASN sequence and unpacks them again. The
 * integers come first and then the two byte strings, in the same order in encode and decode. print
 * writes each field as an indented line, formatting the byte strings with ByteArrayFormatter, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqApplyJoinGroup
{
	public ReqApplyJoinGroup()
	{
	}

	/**
	 * pThat.introduce and pThat.secret must be non-null, because their lengths are read to size
	 * the copies. The arrays are duplicated so that edits to one object's bytes do not show in the
	 * other, and the immutable BigIntegers are shared.
	 */
	public ReqApplyJoinGroup(ReqApplyJoinGroup pThat)
	{
		uid = pThat.uid;
		groupid = pThat.groupid;
		introduce = new byte[pThat.introduce.length];
		System.arraycopy(pThat.introduce, 0, introduce, 0, pThat.introduce.length);
		secret = new byte[pThat.secret.length];
		System.arraycopy(pThat.secret, 0, secret, 0, pThat.secret.length);
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(uid);
		pEncoder.encodeInteger(groupid);
		pEncoder.encodeOctetString(introduce);
		pEncoder.encodeOctetString(secret);
		pEncoder.endSequence(lMark);
	}

	/**
	 * The reads follow the write order in encode exactly. If a field is added or moved in only one
	 * of these methods, every following field is read from the wrong element.
	 */
	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		uid = pDecoder.decodeInteger();
		groupid = pDecoder.decodeInteger();
		introduce = pDecoder.decodeOctetString();
		secret = pDecoder.decodeOctetString();
		pDecoder.endSequence(lMark);
	}

	/**
	 * Fields are indented level+2 spaces and separated by commas, and secret is the last one,
	 * without a comma. The closing brace is indented level spaces. Both byte arrays pass through
	 * ByteArrayFormatter rather than being printed raw, and a null integer field throws
	 * NullPointerException.
	 */
	public void print(PrintStream pOutputStream, int level)
	{
		int i;
		pOutputStream.print("{ -- SEQUENCE --");
		pOutputStream.println();
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("uid = ");
		pOutputStream.print(uid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("groupid = ");
		pOutputStream.print(groupid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("introduce = ");
		pOutputStream.print(ByteArrayFormatter.format(introduce));
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("secret = ");
		pOutputStream.print(ByteArrayFormatter.format(secret));
		pOutputStream.println();
		for(i=0; i<level; i++)
			pOutputStream.print(' ');
		pOutputStream.print('}');
	}

	public void print(PrintStream pOutputStream)
	{
		print(pOutputStream, 0);
	}

	public String toString()
	{
		// close flushes everything printed into the buffer, which is then read back as a String in
		// the default charset.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger uid; // primitive field
	public BigInteger groupid; // primitive field
	public byte[] introduce; // primitive field
	public byte[] secret; // primitive field

}
