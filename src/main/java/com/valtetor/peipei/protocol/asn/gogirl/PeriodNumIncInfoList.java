/*
 * Keeps PeriodNumIncInfo records in a raw Vector and converts them to and from an ASN.1 SEQUENCE
 * OF, handing each element to the record's own encode, decode and print. Elements are cast to
 * PeriodNumIncInfo when read, so storing any other type makes encode or print throw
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

public class PeriodNumIncInfoList extends Vector {

    public PeriodNumIncInfoList()
    {
    }

    /**
     * Copies element references only, so both lists share the same record objects and a change to
     * a record shows through both.
     */
    public PeriodNumIncInfoList(PeriodNumIncInfoList that)
    {
        for(Enumeration e = that.elements(); e.hasMoreElements();)
        {
            PeriodNumIncInfo aperiodnuminc = (PeriodNumIncInfo)e.nextElement();
            this.addElement(aperiodnuminc);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int expected_end_of_code = encoder.beginSequenceOf();
        // The empty-bodied loop encodes each element in its update clause, keeping Vector order on
        // the wire.
        for(Enumeration e = elements(); e.hasMoreElements(); ((PeriodNumIncInfo)e.nextElement()).encode(encoder));
        encoder.endSequence(expected_end_of_code);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Decoded records are appended after any existing elements; the loop stops once
        // endSequence reports the end of the sequence, so an empty sequence adds nothing.
        for(int end_of_code = decoder.beginSequenceOf(); !decoder.endSequence(end_of_code);)
        {
            PeriodNumIncInfo aperiodnuminc = new PeriodNumIncInfo();
            aperiodnuminc.decode(decoder);
            addElement(aperiodnuminc);
        }
    }

    public void print(PrintStream stream, int level)
    {
        // flag is false only after a non-last element, so ",\n" goes between elements only. Two
        // records at level 0 give the header, "  {...}," then "  {...}" and "}"; an empty list
        // prints just the header and "}".
        boolean flag = true;
        stream.println("{ -- SEQUENCE OF --");
        for(Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!flag)
                stream.println(',');
            for(int i = 0; i < level + 2; i++)
                stream.print(' ');
            ((PeriodNumIncInfo)e.nextElement()).print(stream, level + 2);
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
