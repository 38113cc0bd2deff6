/*
 * Holds one record of six BigInteger values and serializes it as an ASN SEQUENCE; encode and
 * decode share one fixed field order that forms the wire layout. print writes each value as an
 * indented name = value line, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class BidUserInfo
{

    public BidUserInfo()
    {
    }

    /**
     * All six fields are immutable BigInteger values, so copying the references gives an
     * independent object, and null fields are copied as null.
     */
    public BidUserInfo(BidUserInfo source)
    {
        startprice = source.startprice;
        step = source.step;
        uid = source.uid;
        realprice = source.realprice;
        isvalid = source.isvalid;
        remaintime = source.remaintime;
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The write order matches the read order in decode; changing one without the other swaps
        // values between fields.
        int seqpos = encoder.beginSequence();
        encoder.encodeInteger(startprice);
        encoder.encodeInteger(step);
        encoder.encodeInteger(uid);
        encoder.encodeInteger(realprice);
        encoder.encodeInteger(isvalid);
        encoder.encodeInteger(remaintime);
        encoder.endSequence(seqpos);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // The result of beginSequence goes to endSequence once all six integers have been read.
        int seqpos = decoder.beginSequence();
        startprice = decoder.decodeInteger();
        step = decoder.decodeInteger();
        uid = decoder.decodeInteger();
        realprice = decoder.decodeInteger();
        isvalid = decoder.decodeInteger();
        remaintime = decoder.decodeInteger();
        decoder.endSequence(seqpos);
    }

    /**
     * toString is called on each field, so any null field throws NullPointerException here and in
     * toString. Field lines use level + 2 spaces and the closing brace uses level spaces. The
     * opening brace gets no indent because the caller writes it.
     */
    public void print(PrintStream outstream, int level)
    {
        outstream.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("startprice = ");
        outstream.print(startprice.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("step = ");
        outstream.print(step.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("uid = ");
        outstream.print(uid.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("realprice = ");
        outstream.print(realprice.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("isvalid = ");
        outstream.print(isvalid.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("remaintime = ");
        outstream.print(remaintime.toString());
        outstream.println();
        for (int i = 0; i < level; i++)
            outstream.print(' ');

        outstream.print('}');
    }

    public void print(PrintStream outstream)
    {
        print(outstream, 0);
    }

    public String toString()
    {
        // Closing the PrintStream flushes it into the buffer before the conversion, which uses the
        // platform default charset.
        ByteArrayOutputStream baostream = new ByteArrayOutputStream();
        PrintStream outstream = new PrintStream(baostream);
        print(outstream);
        outstream.close();
        return baostream.toString();
    }

    public BigInteger startprice;
    public BigInteger step;
    public BigInteger uid;
    public BigInteger realprice;
    public BigInteger isvalid;
    public BigInteger remaintime;
}
