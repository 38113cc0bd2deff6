/*
 * Moves four integers (uid, topicuid, topicid, act) in and out of one ASN sequence. encode and
 * decode share the same field order, and print or toString give an indented text view of the
 * values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAppreciateTopic
{
	public ReqAppreciateTopic()
	{
	}

	/**
	 * Copying the references is sufficient because BigInteger values cannot be modified.
	 */
	public ReqAppreciateTopic(ReqAppreciateTopic pThat)
	{
		uid = pThat.uid;
		topicuid = pThat.topicuid;
		topicid = pThat.topicid;
		act = pThat.act;
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(uid);
		pEncoder.encodeInteger(topicuid);
		pEncoder.encodeInteger(topicid);
		pEncoder.encodeInteger(act);
		pEncoder.endSequence(lMark);
	}

	/**
	 * Each decodeInteger call consumes the next element, so the assignments must follow encode's
	 * order. Swapping two lines would silently exchange values rather than fail.
	 */
	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		uid = pDecoder.decodeInteger();
		topicuid = pDecoder.decodeInteger();
		topicid = pDecoder.decodeInteger();
		act = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * The opening brace is printed without indentation, because a caller nesting this object
	 * prints its label first. At level 4, the field lines start with 6 spaces and the closing
	 * brace with 4. For example, act 1 gives "      act = 1" with no comma. A null field throws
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
		pOutputStream.print("topicuid = ");
		pOutputStream.print(topicuid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("topicid = ");
		pOutputStream.print(topicid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("act = ");
		pOutputStream.print(act.toString());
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
		// The PrintStream is closed so that its buffered output reaches the byte buffer before the
		// String is built.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger uid; // primitive field
	public BigInteger topicuid; // primitive field
	public BigInteger topicid; // primitive field
	public BigInteger act; // primitive field

}
