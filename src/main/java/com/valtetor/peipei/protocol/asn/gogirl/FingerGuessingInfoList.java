/*
 * Holds FingerGuessingInfo elements in a Vector and converts them to and from an ASN sequence-of,
 * where encode writes each element in list order between beginSequenceOf and endSequence and
 * decode reads them back in the same order. The print methods render a readable nested dump with
 * each element indented two spaces deeper than the list, and toString captures that dump as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class FingerGuessingInfoList
    extends Vector
{

    public FingerGuessingInfoList()
    {
    }

    /**
     * Copies element references, not the elements themselves, so both lists share the same
     * FingerGuessingInfo objects; an element of any other type in the source makes the cast throw
     * ClassCastException.
     */
    public FingerGuessingInfoList(FingerGuessingInfoList that)
    {
        Enumeration e = that.elements();
        while(e.hasMoreElements())
        {
            FingerGuessingInfo o = (FingerGuessingInfo)e.nextElement();
            addElement(o);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The value returned here must be handed back to endSequence so the encoder can close the
        // sequence it opened.
        int lenLen = encoder.beginSequenceOf();
        Enumeration e = elements();
        while(e.hasMoreElements())
        {
            ((FingerGuessingInfo)e.nextElement()).encode(encoder);
        }

        encoder.endSequence(lenLen);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Elements are read until endSequence reports the sequence is used up. Decoded elements are
        // appended after any already held, and an empty sequence adds nothing.
        int len = decoder.beginSequenceOf();
        do
        {
            if(decoder.endSequence(len))
            {
                break;
            }
            FingerGuessingInfo elem = new FingerGuessingInfo();
            elem.decode(decoder);
            addElement(elem);
        } while(true);
    }

    public void print(PrintStream out, int indent)
    {
        boolean firstTime = true;
        out.println("{ -- SEQUENCE OF --");
        // For two elements at indent 0 this prints the header line, two spaces, the first element,
        // a comma line, two spaces, the second element and a newline, then the brace; an empty
        // list prints just the header line and a brace.
        for(Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!firstTime)
                out.println(',');
            for(int i = 0; i < indent + 2; i++)
                out.print(' ');

            ((FingerGuessingInfo)e.nextElement()).print(out, indent + 2);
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
        // PrintStream and ByteArrayOutputStream.toString both use the platform default charset
        // here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
