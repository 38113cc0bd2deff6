/*
 * Holds FollowInfo records in a Vector and writes them as one ASN sequence-of, each record encoded
 * by FollowInfo.encode in list order. decode reads records until the decoder reports the end of
 * the sequence and appends each one. print and toString produce a nested dump that indents each
 * record two spaces deeper than the list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class FollowInfoList
    extends Vector
{

    public FollowInfoList()
    {
    }

    /**
     * Shares the FollowInfo objects with the source list rather than copying them, so a field
     * change on an element shows in both lists.
     */
    public FollowInfoList(FollowInfoList that)
    {
        Enumeration e = that.elements();
        while(e.hasMoreElements())
        {
            FollowInfo o = (FollowInfo)e.nextElement();
            addElement(o);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int lenLen = encoder.beginSequenceOf();
        Enumeration e = elements();
        while(e.hasMoreElements())
        {
            ((FollowInfo)e.nextElement()).encode(encoder);
        }

        encoder.endSequence(lenLen);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Decoded records are added after any already in the list, so calling this on an empty
        // list yields exactly the decoded contents; an empty sequence adds nothing.
        int len = decoder.beginSequenceOf();
        do
        {
            if(decoder.endSequence(len))
            {
                break;
            }
            FollowInfo elem = new FollowInfo();
            elem.decode(decoder);
            addElement(elem);
        } while(true);
    }

    public void print(PrintStream out, int indent)
    {
        boolean firstTime = true;
        out.println("{ -- SEQUENCE OF --");
        for(Enumeration e = elements(); e.hasMoreElements();)
        {
            // The comma is printed at the start of the next iteration, so it follows every record
            // except the last.
            if(!firstTime)
                out.println(',');
            for(int i = 0; i < indent + 2; i++)
                out.print(' ');

            ((FollowInfo)e.nextElement()).print(out, indent + 2);
            if(e.hasMoreElements())
                firstTime = false;
            else
                out.println();
        }

        for(int i = 0; i < indent; i++)
            out.print(' ');

        out.print('}');
    }

    public void print(PrintStream out)
    {
        print(out, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
