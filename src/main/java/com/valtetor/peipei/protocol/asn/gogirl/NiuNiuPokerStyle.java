/*
 * Pairs two integers, num and type, and converts them to and from an ASN.1 SEQUENCE, with a text
 * dump that NiuNiuPokerStyleList nests inside its own. Both fields start null and must be assigned
 * before print or toString dereference them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.math.BigInteger;

public class NiuNiuPokerStyle implements Serializable
{
    /**
     * Fixed identifier for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7083409215797440145L;

    public NiuNiuPokerStyle()
    {
    }
    
    public NiuNiuPokerStyle (final NiuNiuPokerStyle v)
    {
        num = v.num;
        type = v.type;
    }
    
    public void encode(final AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequence();
        enc.encodeInteger(num);
        enc.encodeInteger(type);
        enc.endSequence(pos);
    }

    /**
     * Reads num and then type, the same order encode writes them. Both are plain integers, so
     * changing the order on one side alone would swap the values without any error.
     */
    public void decode(AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequence();
        num = dec.decodeInteger();
        type = dec.decodeInteger();
        dec.endSequence(pos);
    }

    /**
     * Output ends at '}' with no line break, so the caller decides what follows.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("num = ");
        out.print(num.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("type = ");
        out.print(type.toString());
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
    
    public BigInteger num;
    public BigInteger type;
}
