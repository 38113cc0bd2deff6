/*
 * Keeps NiuNiuPokerStyle values in a raw Vector and converts them to and from an ASN.1 SEQUENCE
 * OF. Each element is encoded, decoded and printed by its own methods, in Vector order. An element
 * of any other type makes the casts throw ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class NiuNiuPokerStyleList extends Vector
{
    public NiuNiuPokerStyleList()
    {
        super ();
    }
    
    /**
     * Copies references only; the new list and ls share the same NiuNiuPokerStyle objects.
     */
    public NiuNiuPokerStyleList (final NiuNiuPokerStyleList ls)
    {
        Enumeration it;
        it = ls.elements();
        while (it.hasMoreElements())
            addElement ((NiuNiuPokerStyle) it.nextElement());
    }
    
    public void encode(final AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequenceOf();
        Enumeration it;
        it = elements();
        while (it.hasMoreElements())
            ((NiuNiuPokerStyle) it.nextElement()).encode(enc);
        enc.endSequence(pos);
    }

    public void decode(final AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequenceOf();
        NiuNiuPokerStyle obj;
        // Keeps creating and appending styles until the decoder's endSequence reports the content
        // begun at pos used up. Existing elements are kept.
        while (! dec.endSequence(pos)) {
            obj = new NiuNiuPokerStyle();
            obj.decode(dec);
            addElement (obj);
        }
    }

    /**
     * With two styles at indent 0, output is the header line, the first style indented two spaces
     * and followed by ',', the second likewise followed by a line break, then '}' at column 0. An
     * empty list prints only the header line and '}'.
     */
    public void print(final PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE OF --");
        boolean first = true;
        
        Enumeration it;
        it = elements();
        while (it.hasMoreElements()) {
            if (! first)
                out.println(',');
            for (int i=0; i<indent+2; i++)
                out.print(' ');
            ((NiuNiuPokerStyle) it.nextElement()).print (out, indent+2);
            if (! it.hasMoreElements())
                out.println();
            first = false;
        }
        for (int i=0; i<indent; i++)
            out.print(' ');
        out.print('}');
    }
    
    public void print (final PrintStream out)
    {
        print (out, 0);
    }
    
    public String toString()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
