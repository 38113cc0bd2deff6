/*
 * Keeps a list of AwardDetail records in a raw Vector and maps it to an ASN.1 SEQUENCE OF.
 * Encoding, decoding and printing of each element are delegated to AwardDetail, so this class adds
 * only the surrounding framing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 悬赏详情列表
 * 
 */
public class AwardDetailList extends Vector {
    
    public AwardDetailList ()
    {
    }

    /**
     * Adds the same AwardDetail objects that p holds rather than copies, so changes to an element
     * show through both lists. Any element of another type throws ClassCastException.
     */
    public AwardDetailList (AwardDetailList p)
    {
        for (Enumeration en = p.elements(); en.hasMoreElements();)
            addElement ((AwardDetail) en.nextElement());
    }

    public void encode (AsnEncoder enc) throws AsnCodecException
    {
        int weight = enc.beginSequenceOf ();

        for (Enumeration en = elements(); en.hasMoreElements();)
                ((AwardDetail) en.nextElement()).encode (enc);

        enc.endSequence (weight);
    }

    public void decode (AsnDecoder dec) throws AsnCodecException
    {
        int weight = dec.beginSequenceOf ();

        // Decodes elements until endSequence reports the end. New elements are appended after any
        // already present, and an empty sequence adds none.
        while (!dec.endSequence (weight))
            {
                AwardDetail component = new AwardDetail ();

                component.decode (dec);

                addElement (component);
            }
    }

    public void print (PrintStream out, int indent)
    {
        int i;

        out.println ("{ -- SEQUENCE OF --");
        boolean first = true;
        for (Enumeration en = elements(); en.hasMoreElements();)
            {
                // Separators go before every element but the first, so N elements get N minus one
                // commas.
                if (!first)
                    out.println (',');
                for (i = 0; i < indent + 2; ++i)
                    out.print (' ');
                ((AwardDetail) en.nextElement()).print (out, indent + 2);
                // Only the final element is followed by a newline. An empty list therefore prints
                // the opening line and then the indented brace directly.
                if (!en.hasMoreElements())
                    out.println ();
                first = false;
            }
        for (i = 0; i < indent; ++i)
            out.print (' ');
        out.print ('}');
    }

    public void print (PrintStream out)
    {
        print (out, 0);
    }

    public String toString ()
    {
        ByteArrayOutputStream baout = new ByteArrayOutputStream ();

        PrintStream out = new PrintStream (baout);

        print (out);

        out.close ();

        return baout.toString ();
    }
}
