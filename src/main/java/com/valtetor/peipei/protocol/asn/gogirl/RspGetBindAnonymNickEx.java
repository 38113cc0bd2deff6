/*
 * Holds retcode, retmsg, id, nick and status and converts them to and from an ASN sequence. It
 * makes the same encoder and decoder calls, in the same order, as RspGetBindAnonymNick, so equal
 * member values produce equal encoder input. encode and decode share one member order that must
 * stay matched. print renders one member per line, and toString captures that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBindAnonymNickEx
{

    /**
     * All members start null. Each one must be set, by assignment or by decode, before encode or
     * print is called.
     */
    public RspGetBindAnonymNickEx()
    {
        retcode = null;
        retmsg = null;
        id = null;
        nick = null;
        status = null;
    }

    /**
     * The two byte arrays, retmsg and nick, are duplicated, and the three BigInteger members are
     * shared because they are immutable. The source's retmsg and nick must not be null.
     */
    public RspGetBindAnonymNickEx(RspGetBindAnonymNickEx rspgetbindanonymnickex)
    {
        retcode = null;
        retmsg = null;
        id = null;
        nick = null;
        status = null;
        retcode = rspgetbindanonymnickex.retcode;
        retmsg = new byte[rspgetbindanonymnickex.retmsg.length];
        System.arraycopy(rspgetbindanonymnickex.retmsg, 0, retmsg, 0, rspgetbindanonymnickex.retmsg.length);
        id = rspgetbindanonymnickex.id;
        nick = new byte[rspgetbindanonymnickex.nick.length];
        System.arraycopy(rspgetbindanonymnickex.nick, 0, nick, 0, rspgetbindanonymnickex.nick.length);
        status = rspgetbindanonymnickex.status;
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // beginSequence returns the value that endSequence needs to close this sequence. All five
        // members are written between the two calls.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        asnencoder.encodeInteger(id);
        asnencoder.encodeOctetString(nick);
        asnencoder.encodeInteger(status);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // The decode order matches encode: integer, octet string, integer, octet string, integer.
        // Changing one without the other would break the round trip.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        id = asndecoder.decodeInteger();
        nick = asndecoder.decodeOctetString();
        status = asndecoder.decodeInteger();
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // For level i, each member line is indented by i + 2 spaces and the closing brace by i
        // spaces. For i = 4, that means six spaces and four spaces.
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

        printstream.print("id = ");
        // id must be non-null here, as must retcode and status, because each is printed through
        // toString.
        printstream.print(id.toString());
        printstream.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            printstream.print(' ');

        printstream.print("nick = ");
        printstream.print(ByteArrayFormatter.format(nick));
        printstream.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            printstream.print(' ');

        // status is printed last, so its line ends without a comma.
        printstream.print("status = ");
        printstream.print(status.toString());
        printstream.println();
        // The closing brace sits at level i, and nothing follows it on the line.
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
        // Writes the print output into memory, flushes it by closing the stream, and returns it as
        // a String in the platform default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public BigInteger id;
    public byte nick[];
    public BigInteger status;
}
