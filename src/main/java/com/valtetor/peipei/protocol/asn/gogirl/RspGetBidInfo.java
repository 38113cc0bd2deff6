/*
 * Holds a response with retcode, retmsg and a nested BidUserInfoList called userbidinfolist, and
 * converts it to and from an ASN sequence. encode writes the members in a fixed order and decode
 * reads them in the same order, with the list handling its own encoding inside the sequence. print
 * renders the value as indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBidInfo
{

    /**
     * userbidinfolist is created here because decode decodes into the existing object. retcode and
     * retmsg stay null until they are set.
     */
    public RspGetBidInfo()
    {
        retcode = null;
        retmsg = null;
        userbidinfolist = new BidUserInfoList();
    }

    /**
     * retmsg is copied into a new array, and the list is copied by BidUserInfoList's copy
     * constructor. retcode is shared, since BigInteger cannot change. The source's retmsg has to
     * be non-null.
     */
    public RspGetBidInfo(RspGetBidInfo rspgetbidinfo)
    {
        retcode = null;
        retmsg = null;
        userbidinfolist = new BidUserInfoList();
        retcode = rspgetbidinfo.retcode;
        retmsg = new byte[rspgetbidinfo.retmsg.length];
        System.arraycopy(rspgetbidinfo.retmsg, 0, retmsg, 0, rspgetbidinfo.retmsg.length);
        userbidinfolist = new BidUserInfoList(rspgetbidinfo.userbidinfolist);
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The value returned by beginSequence is passed to endSequence to close the same sequence.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        userbidinfolist.encode(asnencoder);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // Mirrors the order in encode. If a member is added or moved, both methods must change the
        // same way.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        userbidinfolist.decode(asndecoder);
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // Member lines get i + 2 spaces of indentation, and the nested list is printed at level i
        // + 2. With i = 2, member lines start with four spaces.
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

        printstream.print("retcode = ");
        // retcode must not be null here, because toString is called on it.
        printstream.print(retcode.toString());
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

        printstream.print("retmsg = ");
        printstream.print(ByteArrayFormatter.format(retmsg));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

        printstream.print("userbidinfolist = ");
        userbidinfolist.print(printstream, i + 2);
        printstream.println();
        // The brace goes back to level i, and no newline is written after it.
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
        // Prints into a memory buffer. Closing the stream flushes it, and the bytes are then
        // converted to a String with the default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public BidUserInfoList userbidinfolist;
}
