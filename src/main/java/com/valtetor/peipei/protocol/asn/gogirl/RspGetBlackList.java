/*
 * Represents a response of retcode, retmsg, total, a nested RetRelevantPeopleInfoList named
 * blacklist, and isend, and converts it to and from an ASN sequence. encode and decode go through
 * these five members in one order. The nested list handles its own part between total and isend.
 * print gives an indented text form, and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBlackList
{

    /**
     * blacklist is created here because decode decodes into it. The three integer members and
     * retmsg stay null until they are filled.
     */
    public RspGetBlackList()
    {
        retcode = null;
        retmsg = null;
        total = null;
        blacklist = new RetRelevantPeopleInfoList();
        isend = null;
    }

    /**
     * retmsg gets its own byte array, and blacklist is copied by its own copy constructor.
     * retcode, total and isend are shared because they are immutable BigIntegers. The source's
     * retmsg must be non-null.
     */
    public RspGetBlackList(RspGetBlackList rspgetblacklist)
    {
        retcode = null;
        retmsg = null;
        total = null;
        blacklist = new RetRelevantPeopleInfoList();
        isend = null;
        retcode = rspgetblacklist.retcode;
        retmsg = new byte[rspgetblacklist.retmsg.length];
        System.arraycopy(rspgetblacklist.retmsg, 0, retmsg, 0, rspgetblacklist.retmsg.length);
        total = rspgetblacklist.total;
        blacklist = new RetRelevantPeopleInfoList(rspgetblacklist.blacklist);
        isend = rspgetblacklist.isend;
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The value returned by beginSequence closes this sequence when it is passed to
        // endSequence.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        // total is written before the list and isend after it, and decode must read them in that
        // same order.
        asnencoder.encodeInteger(total);
        blacklist.encode(asnencoder);
        asnencoder.encodeInteger(isend);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // The same five members are read in the same order that encode writes them. Because the
        // list sits in the middle, any change to its encoding also moves where isend is read.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        total = asndecoder.decodeInteger();
        blacklist.decode(asndecoder);
        isend = asndecoder.decodeInteger();
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // Member lines are indented by i + 2 spaces, and blacklist is printed at level i + 2. With
        // i = 0, that gives two spaces before each member.
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

        printstream.print("retcode = ");
        printstream.print(retcode.toString());
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

        printstream.print("retmsg = ");
        printstream.print(ByteArrayFormatter.format(retmsg));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

        printstream.print("total = ");
        printstream.print(total.toString());
        printstream.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            printstream.print(' ');

        printstream.print("blacklist = ");
        blacklist.print(printstream, i + 2);
        // blacklist is not the last member, so a comma follows its printed text, unlike the nested
        // lists in the other responses.
        printstream.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            printstream.print(' ');

        printstream.print("isend = ");
        // isend is the last member and ends its line without a comma. Like retcode and total, it
        // must be non-null for toString.
        printstream.print(isend.toString());
        printstream.println();
        // The closing brace is indented to level i, with no newline after it.
        for(int k1 = 0; k1 < i; k1++)
            printstream.print(' ');

        printstream.print('}');
    }

    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    public String toString()
    {
        // Captures the print output in a memory buffer. close flushes it before the bytes are
        // decoded into a String with the default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public BigInteger total;
    public RetRelevantPeopleInfoList blacklist;
    public BigInteger isend;
}
