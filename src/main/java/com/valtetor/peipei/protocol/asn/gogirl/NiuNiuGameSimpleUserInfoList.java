/*
 * Holds NiuNiuGameSimpleUserInfo values in a Vector and converts them to and from an ASN.1
 * SEQUENCE OF through the com.asn codec. It can also print them as an indented text dump. encode
 * and print walk the elements in Vector order and hand each one to the element's own encode or
 * print. decode creates one element per entry and appends it. The Vector is raw, so an element of
 * any other type makes the casts in the copy constructor, encode and print throw
 * ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class NiuNiuGameSimpleUserInfoList extends Vector
{
    public NiuNiuGameSimpleUserInfoList()
    {
        super ();
    }
    
    /**
     * Copies references only, so both lists share the same element objects and a change to an
     * element through one list shows in the other.
     */
    public NiuNiuGameSimpleUserInfoList (final NiuNiuGameSimpleUserInfoList ls)
    {
        Enumeration it;
        it = ls.elements();
        while (it.hasMoreElements())
            addElement ((NiuNiuGameSimpleUserInfo) it.nextElement());
    }
    
    public void encode(AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequenceOf();
        Enumeration it;
        it = elements();
        while (it.hasMoreElements())
            ((NiuNiuGameSimpleUserInfo) it.nextElement()).encode(enc);
        enc.endSequence(pos);
    }

    public void decode(AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequenceOf();
        NiuNiuGameSimpleUserInfo obj;
        // New elements go after any already in the list, because nothing is cleared first.
        while (! dec.endSequence(pos)) {
            obj = new NiuNiuGameSimpleUserInfo();
            obj.decode(dec);
            addElement (obj);
        }
    }

    public void print (final PrintStream out, int indent)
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
            ((NiuNiuGameSimpleUserInfo) it.nextElement()).print (out, indent+2);
            // Only the last element gets a bare line break; every earlier one gets its line break
            // from the ',' printed before the next, so the closing brace always starts a new line.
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
