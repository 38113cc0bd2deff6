/*
 * Encodes and decodes a two-integer ASN sequence, selfuid followed by skilldealid. decode must
 * read them in the same order encode writes them. print and toString give a readable dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAppealSkillDeal
{
	public ReqAppealSkillDeal()
	{
	}

	/**
	 * Sharing the BigInteger references is enough because BigInteger is immutable.
	 */
	public ReqAppealSkillDeal(ReqAppealSkillDeal pThat)
	{
		selfuid = pThat.selfuid;
		skilldealid = pThat.skilldealid;
	}

	public void encode(AsnEncoder pEncoder)throws AsnCodecException
	{
		int lMark = pEncoder.beginSequence();
		pEncoder.encodeInteger(selfuid);
		pEncoder.encodeInteger(skilldealid);
		pEncoder.endSequence(lMark);
	}

	public void decode(AsnDecoder pDecoder)throws AsnCodecException
	{
		int lMark = pDecoder.beginSequence();
		selfuid = pDecoder.decodeInteger();
		skilldealid = pDecoder.decodeInteger();
		pDecoder.endSequence(lMark);
	}

	/**
	 * With level 0, selfuid 7 and skilldealid 9, this prints "{ -- SEQUENCE --", "  selfuid = 7,",
	 * "  skilldealid = 9", then "}" without a trailing newline. If either field is null, this
	 * throws NullPointerException.
	 */
	public void print(PrintStream pOutputStream, int level)
	{
		int i;
		pOutputStream.print("{ -- SEQUENCE --");
		pOutputStream.println();
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("selfuid = ");
		pOutputStream.print(selfuid.toString());
		pOutputStream.println(',');
		for(i=0; i<level+2; i++)
			pOutputStream.print(' ');
		pOutputStream.print("skilldealid = ");
		pOutputStream.print(skilldealid.toString());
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
		// close flushes the PrintStream into the buffer before its bytes are turned into a String.
		ByteArrayOutputStream sTmpStream = new ByteArrayOutputStream();
		PrintStream sTmpPrintStream = new PrintStream(sTmpStream);
		print(sTmpPrintStream);
		sTmpPrintStream.close();
		return sTmpStream.toString();
	}

	public BigInteger selfuid; // primitive field
	public BigInteger skilldealid; // primitive field

}
