/*
 * Keeps BidInfo elements in a Vector and moves the whole list to and from an ASN SEQUENCE OF
 * through AsnEncoder and AsnDecoder, calling each element's own encode, decode and print. toString
 * captures the same indented text that print writes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BidInfoList
    extends Vector
{

    public BidInfoList()
    {
    }

    public BidInfoList(BidInfoList sourcelist)
    {
        // The same element objects that the source holds are added, so both lists share them
        // afterwards. A non-BidInfo element in the source fails the cast with ClassCastException.
        for (Enumeration enumer = sourcelist.elements(); enumer.hasMoreElements(); addElement((BidInfo)enumer.nextElement())) { }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int i = encoder.beginSequenceOf();
        BidInfo el;
        // The update clause runs after the body, so each element is cast first and then encoded,
        // in Vector order.
        for (Enumeration enumer = elements(); enumer.hasMoreElements(); el.encode(encoder))
            el = (BidInfo)enumer.nextElement();

        encoder.endSequence(i);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // endSequence(i) is tested before each element, so an empty sequence adds nothing. Decoded
        // elements are appended after any the list already holds.
        for (int i = decoder.beginSequenceOf(); !decoder.endSequence(i);)
        {
            BidInfo el = new BidInfo();
            el.decode(decoder);
            addElement(el);
        }

    }

    public void print(PrintStream outstream, int level)
    {
        int k = 1;
        outstream.println("{ -- SEQUENCE OF --");
        for (Enumeration enumer = elements(); enumer.hasMoreElements();)
        {
            if (k == 0)
                outstream.println(',');
            for (int j = 0; j < level + 2; j++)
                outstream.print(' ');

            ((BidInfo)enumer.nextElement()).print(outstream, level + 2);
            k = 0;
            if (!enumer.hasMoreElements())
                outstream.println();
        }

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
        ByteArrayOutputStream baostream = new ByteArrayOutputStream();
        PrintStream outstream = new PrintStream(baostream);
        print(outstream);
        outstream.close();
        return baostream.toString();
    }
}
