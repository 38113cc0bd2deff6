/*
 * Keeps BidTopInfo records in a Vector and converts the whole list to and from an ASN SEQUENCE OF,
 * with BidTopInfo encoding, decoding and printing each element. print nests each element's text
 * one indent step deeper than the list itself.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BidTopInfoList
    extends Vector
{

    public BidTopInfoList()
    {
    }

    public BidTopInfoList(BidTopInfoList sourcelist)
    {
        // This is a shallow copy: the new list refers to the same BidTopInfo objects, so a change
        // to one element shows through both lists.
        for (Enumeration enumer = sourcelist.elements(); enumer.hasMoreElements(); addElement((BidTopInfo)enumer.nextElement())) { }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int i = encoder.beginSequenceOf();
        BidTopInfo el;
        for (Enumeration enumer = elements(); enumer.hasMoreElements(); el.encode(encoder))
            el = (BidTopInfo)enumer.nextElement();

        encoder.endSequence(i);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Elements are read until endSequence reports the end; existing contents are kept and the
        // new elements are appended.
        for (int i = decoder.beginSequenceOf(); !decoder.endSequence(i);)
        {
            BidTopInfo el = new BidTopInfo();
            el.decode(decoder);
            addElement(el);
        }

    }

    public void print(PrintStream outstream, int level)
    {
        // k starts at 1, so no comma comes before the first element. With two elements at level 0,
        // the output is the header, two spaces, the first element, then "," and a newline, two
        // spaces, the second element, a newline, and "}".
        int k = 1;
        outstream.println("{ -- SEQUENCE OF --");
        for (Enumeration enumer = elements(); enumer.hasMoreElements();)
        {
            if (k == 0)
                outstream.println(',');
            for (int j = 0; j < level + 2; j++)
                outstream.print(' ');

            ((BidTopInfo)enumer.nextElement()).print(outstream, level + 2);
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
