/*
 * Holds one response made of retcode, retmsg and a nested AwardTextInfoList, and converts it to
 * and from an ASN sequence. encode writes the three members in a fixed order and decode reads them
 * back in that same order, so the two methods must always change together. decode fills the list
 * object that the constructors create. print and toString render the value as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardInfo
{

    /**
     * retcode and retmsg start null, so they must be set before encode or print. The list is
     * created here because decode decodes into this object and does not make a new one.
     */
    public RspGetAwardInfo()
    {
        retcode = null;
        retmsg = null;
        awardTextInfoList = new AwardTextInfoList();
    }

    /**
     * Makes a copy. retmsg gets its own byte array and the list is copied through its own copy
     * constructor. retcode is shared, which is harmless because BigInteger is immutable. The
     * source's retmsg must be non-null, since its length is read.
     */
    public RspGetAwardInfo(RspGetAwardInfo rspgetawardinfo)
    {
        retcode = null;
        retmsg = null;
        awardTextInfoList = new AwardTextInfoList();
        retcode = rspgetawardinfo.retcode;
        retmsg = new byte[rspgetawardinfo.retmsg.length];
        System.arraycopy(rspgetawardinfo.retmsg, 0, retmsg, 0, rspgetawardinfo.retmsg.length);
        awardTextInfoList = new AwardTextInfoList(rspgetawardinfo.awardTextInfoList);
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The value that beginSequence returns is handed to endSequence to close this same
        // sequence. Everything written in between is placed inside it.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        awardTextInfoList.encode(asnencoder);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // Reads the members in exactly the order encode wrote them. Swapping any two of these
        // steps would make each one read another member's data.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        awardTextInfoList.decode(asndecoder);
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // Each member line is indented two spaces past level i, and the nested list is printed at
        // level i + 2. For i = 0, each member line starts with two spaces and the closing brace
        // with none.
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

        printstream.print("retcode = ");
        // retcode must be non-null here, because toString is called on it.
        printstream.print(retcode.toString());
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

        printstream.print("retmsg = ");
        printstream.print(ByteArrayFormatter.format(retmsg));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

        printstream.print("awardTextInfoList = ");
        awardTextInfoList.print(printstream, i + 2);
        printstream.println();
        // The closing brace is indented back to level i, and no newline follows it, so the caller
        // decides what comes next.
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
        // Prints into an in-memory buffer. Closing the PrintStream flushes it, and the bytes then
        // become a String in the platform default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public AwardTextInfoList awardTextInfoList;
}
