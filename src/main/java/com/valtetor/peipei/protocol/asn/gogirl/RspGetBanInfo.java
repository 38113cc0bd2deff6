/*
 * Carries a flat response of five members, retcode, retmsg, bantime, imei and uid, with no nested
 * types, and converts it to and from an ASN sequence. encode and decode go through the members in
 * one fixed order, alternating integers and octet strings, and that order must match on both
 * sides. print renders them one member per line, and toString returns that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBanInfo
{

    /**
     * All five members start null. Each one must be assigned or decoded before encode or print is
     * used.
     */
    public RspGetBanInfo()
    {
        retcode = null;
        retmsg = null;
        bantime = null;
        imei = null;
        uid = null;
    }

    /**
     * Both byte arrays, retmsg and imei, are cloned into new arrays, while the three BigInteger
     * members are shared because they are immutable. The source's retmsg and imei must both be
     * non-null, since their lengths are read.
     */
    public RspGetBanInfo(RspGetBanInfo rspgetbaninfo)
    {
        retcode = null;
        retmsg = null;
        bantime = null;
        imei = null;
        uid = null;
        retcode = rspgetbaninfo.retcode;
        retmsg = new byte[rspgetbaninfo.retmsg.length];
        System.arraycopy(rspgetbaninfo.retmsg, 0, retmsg, 0, rspgetbaninfo.retmsg.length);
        bantime = rspgetbaninfo.bantime;
        imei = new byte[rspgetbaninfo.imei.length];
        System.arraycopy(rspgetbaninfo.imei, 0, imei, 0, rspgetbaninfo.imei.length);
        uid = rspgetbaninfo.uid;
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The value returned by beginSequence is passed to endSequence to close this sequence. The
        // members are written as integer, octet string, integer, octet string, integer.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        asnencoder.encodeInteger(bantime);
        asnencoder.encodeOctetString(imei);
        asnencoder.encodeInteger(uid);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // Reads the five members in exactly the order encode wrote them. Any reordering here would
        // shift every later member onto the wrong data.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        bantime = asndecoder.decodeInteger();
        imei = asndecoder.decodeOctetString();
        uid = asndecoder.decodeInteger();
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // Each member line is indented by i + 2 spaces. For i = 0, each of the five member lines
        // starts with two spaces.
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

        printstream.print("bantime = ");
        printstream.print(bantime.toString());
        printstream.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            printstream.print(' ');

        printstream.print("imei = ");
        // imei is rendered by ByteArrayFormatter like retmsg, not by toString.
        printstream.print(ByteArrayFormatter.format(imei));
        printstream.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            printstream.print(' ');

        printstream.print("uid = ");
        // uid is the last member, so it is followed by a bare newline and no comma.
        printstream.print(uid.toString());
        printstream.println();
        // The closing brace is indented to level i, and no newline is written after it.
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
        // Captures print output in memory. close flushes the stream, and toString then decodes the
        // bytes with the platform default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public BigInteger bantime;
    public byte imei[];
    public BigInteger uid;
}
