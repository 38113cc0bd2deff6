/*
 * Keeps PhotoInfo records in a raw Vector and converts them to and from an ASN.1 SEQUENCE OF,
 * handing each element to PhotoInfo's encode, decode and print. Every element is cast to PhotoInfo
 * when read, so any other object stored in the list makes encode or print throw
 * ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class PhotoInfoList extends Vector {

    public PhotoInfoList()
    {
    }

    /**
     * Shallow copy: a new list holding the same PhotoInfo objects, so edits to a record through
     * one list are visible through the other.
     */
    public PhotoInfoList(PhotoInfoList that)
    {
        for(Enumeration e = that.elements(); e.hasMoreElements();)
        {
            PhotoInfo aicinfo = (PhotoInfo)e.nextElement();
            this.addElement(aicinfo);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int expected_end_of_code = encoder.beginSequenceOf();
        // The empty-bodied loop encodes each element in its update clause, in Vector order,
        // between the SEQUENCE OF opener and its closing marker.
        for(Enumeration e = elements(); e.hasMoreElements(); ((PhotoInfo)e.nextElement()).encode(encoder));
        encoder.endSequence(expected_end_of_code);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Appends after any existing elements, decoding one PhotoInfo per pass until endSequence
        // reports the end of the sequence; the list is not cleared first.
        for(int end_of_code = decoder.beginSequenceOf(); !decoder.endSequence(end_of_code);)
        {
            PhotoInfo aicinfo = new PhotoInfo();
            aicinfo.decode(decoder);
            addElement(aicinfo);
        }
    }

    public void print(PrintStream stream, int level)
    {
        // The comma goes before each element after the first, and a newline after the last. Two
        // records at level 0 print the header, "  {...}," then "  {...}" and a final "}"; an empty
        // list prints only the header and "}".
        boolean flag = true;
        stream.println("{ -- SEQUENCE OF --");
        for(Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!flag)
                stream.println(',');
            for(int i = 0; i < level + 2; i++)
                stream.print(' ');
            ((PhotoInfo)e.nextElement()).print(stream, level + 2);
            if(!e.hasMoreElements())
            {
                stream.println();
                flag = true;
            } else
            {
                flag = false;
            }
        }
        for(int i = 0; i < level; i++)
            stream.print(' ');
        stream.print('}');
    }

    public void print(PrintStream stream)
    {
        print(stream, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
