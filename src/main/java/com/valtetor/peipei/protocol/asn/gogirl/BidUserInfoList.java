/*
 * Collects BidUserInfo records in a Vector and writes or reads them as one ASN SEQUENCE OF,
 * passing each element to BidUserInfo's own encode, decode and print. toString and
 * print(PrintStream) both start at indent level 0.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BidUserInfoList
    extends Vector
{

    public BidUserInfoList()
    {
    }

    public BidUserInfoList(BidUserInfoList sourcelist)
    {
        // Elements are shared with sourcelist rather than copied.
        for (Enumeration enumer = sourcelist.elements(); enumer.hasMoreElements(); addElement((BidUserInfo)enumer.nextElement())) { }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // An empty list still opens and closes the sequence, so the encoder receives an empty
        // SEQUENCE OF.
        int i = encoder.beginSequenceOf();
        BidUserInfo el;
        for (Enumeration enumer = elements(); enumer.hasMoreElements(); el.encode(encoder))
            el = (BidUserInfo)enumer.nextElement();

        encoder.endSequence(i);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Each pass first asks endSequence whether the sequence is finished, and only then decodes
        // one more element.
        for (int i = decoder.beginSequenceOf(); !decoder.endSequence(i);)
        {
            BidUserInfo el = new BidUserInfo();
            el.decode(decoder);
            addElement(el);
        }

    }

    public void print(PrintStream outstream, int level)
    {
        // For an empty list the loop body never runs, so only the header, level spaces and "}" are
        // printed. Otherwise k makes sure that commas go only between elements.
        int k = 1;
        outstream.println("{ -- SEQUENCE OF --");
        for (Enumeration enumer = elements(); enumer.hasMoreElements();)
        {
            if (k == 0)
                outstream.println(',');
            for (int j = 0; j < level + 2; j++)
                outstream.print(' ');

            ((BidUserInfo)enumer.nextElement()).print(outstream, level + 2);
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
