/*
 * Represents a response holding retcode, retmsg and a GoGirlDataInfoList stored under the name
 * awardTipInfo, and converts it to and from an ASN sequence. encode and decode handle the three
 * members in the same fixed order, and the nested list handles its own part inside the sequence.
 * print writes the indented text form, and toString captures it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardTipInfo
{

    /**
     * awardTipInfo is created up front because decode calls decode on it and does not replace it.
     * retcode and retmsg stay null until they are set.
     */
    public RspGetAwardTipInfo()
    {
        retcode = null;
        retmsg = null;
        awardTipInfo = new GoGirlDataInfoList();
    }

    /**
     * retmsg is duplicated into a fresh array, and awardTipInfo is copied by GoGirlDataInfoList's
     * copy constructor. retcode is shared, which is harmless because BigInteger is immutable. The
     * source's retmsg has to be non-null.
     */
    public RspGetAwardTipInfo(RspGetAwardTipInfo rspgetawardtipinfo)
    {
        retcode = null;
        retmsg = null;
        awardTipInfo = new GoGirlDataInfoList();
        retcode = rspgetawardtipinfo.retcode;
        retmsg = new byte[rspgetawardtipinfo.retmsg.length];
        System.arraycopy(rspgetawardtipinfo.retmsg, 0, retmsg, 0, rspgetawardtipinfo.retmsg.length);
        awardTipInfo = new GoGirlDataInfoList(rspgetawardtipinfo.awardTipInfo);
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // beginSequence and endSequence bracket the members. The value returned by the first call
        // is what the second call uses to close the sequence.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        awardTipInfo.encode(asnencoder);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // Decodes in the same order that encode writes: the integer, then the octet string, then
        // the nested list.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        awardTipInfo.decode(asndecoder);
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // Member lines use i + 2 spaces and the nested list is printed at i + 2, so each deeper
        // level adds two spaces of indentation.
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

        printstream.print("retcode = ");
        // retcode has to be non-null here, because toString is called on it.
        printstream.print(retcode.toString());
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

        printstream.print("retmsg = ");
        printstream.print(ByteArrayFormatter.format(retmsg));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

        printstream.print("awardTipInfo = ");
        awardTipInfo.print(printstream, i + 2);
        printstream.println();
        // The brace returns to level i and is not followed by a newline.
        for(int i1 = 0; i1 < i; i1++)
            printstream.print(' ');

        printstream.print('}');
    }

    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    public String toString()
    {
        // The text is collected in memory. Closing the stream flushes it before the bytes are
        // turned into a String with the default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public GoGirlDataInfoList awardTipInfo;
}
