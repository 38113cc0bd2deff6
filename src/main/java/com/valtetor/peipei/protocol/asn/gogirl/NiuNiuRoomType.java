/*
 * Pairs two integers, type and ante, and converts them to and from an ASN.1 SEQUENCE, with an
 * indented text dump. decode reads them in the order encode writes them. Both fields start null
 * and must be set before print or toString, which call toString on each.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NiuNiuRoomType
{
    public NiuNiuRoomType()
    {
    }
    
    /**
     * Shares the BigInteger references, which is enough because BigInteger is immutable.
     */
    public NiuNiuRoomType (final NiuNiuRoomType v)
    {
        type = v.type;
        ante = v.ante;
    }
    
    public void encode(AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequence();
        enc.encodeInteger(type);
        enc.encodeInteger(ante);
        enc.endSequence(pos);
    }
    
    /**
     * Overwrites both fields by position, so a peer sending ante before type would have the values
     * swapped silently.
     */
    public void decode(AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequence();
        type = dec.decodeInteger();
        ante = dec.decodeInteger();
        dec.endSequence(pos);
    }
    
    /**
     * At indent 0 the output is the header line, '  type = ' with the value and ',', '  ante = '
     * with the value, then '}' with no line break after it.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("type = ");
        out.print(type.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("ante = ");
        out.print(ante.toString());
        out.println();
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

    public BigInteger type;
    public BigInteger ante;
}
