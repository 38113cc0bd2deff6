/*
 * Models a response holding retcode, retmsg and a nested BidHistory, and converts it to and from
 * an ASN sequence. encode and decode handle the three members in the same fixed order, and the
 * nested BidHistory handles its own encoding inside the sequence. print lays the value out as
 * indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBidHistory
{

    /**
     * bidhistory must exist before decode runs, because decode decodes into it. retcode and retmsg
     * are left null until they are filled.
     */
    public RspGetBidHistory()
    {
        retcode = null;
        retmsg = null;
        bidhistory = new BidHistory();
    }

    /**
     * Gives the copy its own retmsg array and its own BidHistory, made by BidHistory's copy
     * constructor. retcode is shared because BigInteger is immutable. The source's retmsg must not
     * be null.
     */
    public RspGetBidHistory(RspGetBidHistory rspgetbidhistory)
    {
        retcode = null;
        retmsg = null;
        bidhistory = new BidHistory();
        retcode = rspgetbidhistory.retcode;
        retmsg = new byte[rspgetbidhistory.retmsg.length];
        System.arraycopy(rspgetbidhistory.retmsg, 0, retmsg, 0, rspgetbidhistory.retmsg.length);
        bidhistory = new BidHistory(rspgetbidhistory.bidhistory);
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The int from beginSequence is what endSequence uses to close the sequence around these
        // members.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(retcode);
        asnencoder.encodeOctetString(retmsg);
        bidhistory.encode(asnencoder);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // The order of these reads must match encode exactly: integer, octet string, then the
        // nested BidHistory.
        int i = asndecoder.beginSequence();
        retcode = asndecoder.decodeInteger();
        retmsg = asndecoder.decodeOctetString();
        bidhistory.decode(asndecoder);
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        // Member lines are indented by i + 2 spaces, and bidhistory is printed at level i + 2, so
        // each nested level adds two more spaces.
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

        printstream.print("retcode = ");
        // retcode must be non-null before printing, because toString is called on it.
        printstream.print(retcode.toString());
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

        printstream.print("retmsg = ");
        printstream.print(ByteArrayFormatter.format(retmsg));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

        printstream.print("bidhistory = ");
        bidhistory.print(printstream, i + 2);
        printstream.println();
        // Indents the closing brace back to level i. No newline follows it.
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
        // Collects the printed text in memory and returns it after close has flushed the stream.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    public BigInteger retcode;
    public byte retmsg[];
    public BidHistory bidhistory;
}
