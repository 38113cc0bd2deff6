/*
 * Holds NiuNiuRoomInfo values in a raw Vector and converts them to and from an ASN.1 SEQUENCE OF,
 * with an indented text dump. Each room is encoded, decoded and printed by its own methods, in
 * Vector order. An element of any other type makes the casts throw ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class NiuNiuRoomInfoList extends Vector
{
    public NiuNiuRoomInfoList()
    {
        super ();
    }
    
    /**
     * Copies references only, so both lists share the same NiuNiuRoomInfo objects, including their
     * user lists and byte arrays.
     */
    public NiuNiuRoomInfoList (final NiuNiuRoomInfoList ls)
    {
        Enumeration it;
        it = ls.elements();
        while (it.hasMoreElements())
            addElement ((NiuNiuRoomInfo) it.nextElement());
    }
    
    public void encode(AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequenceOf();
        Enumeration it;
        it = elements();
        while (it.hasMoreElements())
            ((NiuNiuRoomInfo) it.nextElement()).encode(enc);
        enc.endSequence(pos);
    }

    public void decode(AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequenceOf();
        NiuNiuRoomInfo obj;
        // Each entry starts from the no-argument constructor, which gives it the empty user list
        // that NiuNiuRoomInfo.decode reads into. Entries go after any rooms already held.
        while (! dec.endSequence(pos)) {
            obj = new NiuNiuRoomInfo();
            obj.decode(dec);
            addElement (obj);
        }
    }

    public void print(PrintStream out, int indent)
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
            ((NiuNiuRoomInfo) it.nextElement()).print (out, indent+2);
            // Only the last room gets a bare line break; the others end with the ',' printed
            // before the next room.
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
