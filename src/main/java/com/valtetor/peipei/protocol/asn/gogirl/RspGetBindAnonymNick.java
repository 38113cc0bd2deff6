/*
 * Represents a flat response of retcode, retmsg, id, nick and status, and converts it to and from
 * an ASN sequence. encode and decode step through the five members in the same fixed order,
 * alternating integers and octet strings, so the two methods must stay in step. print shows one
 * member per line at a given indent, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBindAnonymNick
{

    /**
     * Every member starts null and must be assigned or decoded before encode or print.
     */
    public RspGetBindAnonymNick()
    {
        retcode = null;
        retmsg = null;
        id = null;
        nick = null;
        status = null;
    }

    /**
     * retmsg and nick are each copied into a fresh byte array, while retcode, id and status are
     * shared because they are immutable BigIntegers. The source's retmsg and nick must both be
     * non-null, because their lengths are read.
     */
    public RspGetBindAnonymNick(RspGetBindAnonymNick rspgetbindanonymnick)
    {
        retcode = null;
        retmsg = null;
        id = null;
        nick = null;
        status = null;
        retcode = rspgetbindanonymnick.retcode;
        retmsg = new byte[rspgetbindanonymnick.retmsg.length];
        System.arraycopy(rspgetbindanonymnick.retmsg, 0, retmsg, 0, rspgetbindanonymnick.retmsg.length);
        id = rspgetbindanonymnick.id;
        nick = new byte[rspgetbindanonymnick.nick.length];
        System.arraycopy(rspgetbindanonymnick.nick, 0, nick, 0, rspgetbindanonymnick.nick.length);
        status = rspgetbindanonymnick.status;
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The value from beginSequence is passed back to endSequence to close the sequence. The
        // members are written as integer, octet string, integer, octet string, integer.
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
        // Reads the members in the order encode writes them. Reading out of order would put each
        // member's data into another member.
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
        // Member lines are indented by i + 2 spaces. With i = 0, all five lines start with two
        // spaces and the brace starts at the margin.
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
        // id and status are printed with BigInteger.toString, and retmsg and nick are printed with
        // ByteArrayFormatter, so none of these may be null.
        printstream.print(id.toString());
        printstream.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            printstream.print(' ');

        printstream.print("nick = ");
        printstream.print(ByteArrayFormatter.format(nick));
        printstream.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            printstream.print(' ');

        // status is the last member, so its line ends with a bare newline and no comma.
        printstream.print("status = ");
        printstream.print(status.toString());
        printstream.println();
        // Indents the closing brace to level i. No newline follows it.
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
        // Buffers the output of print in memory and returns it as a String after close has flushed
        // the stream.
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
