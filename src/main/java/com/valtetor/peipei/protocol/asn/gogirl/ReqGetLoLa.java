/*
 * Wraps a single integer, uid, as a one-element ASN.1 SEQUENCE request. It has matching encode and
 * decode methods and a text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetLoLa
{

    public BigInteger uid;

    public ReqGetLoLa()
    {
    }

    public ReqGetLoLa(ReqGetLoLa that)
    {
        this.uid = that.uid;

    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.uid);

        encoder.endSequence(seqLoc);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Overwrites uid with the one integer read inside the sequence, mirroring exactly what
        // encode writes.
        int seqLoc = decoder.beginSequence();
        this.uid = decoder.decodeInteger();

        decoder.endSequence(seqLoc);
    }

    public void print(PrintStream out, int indent)
    {
        // The header is printed without leading spaces. Only the field line gets indent plus two
        // spaces, and the closing brace gets indent spaces.
        out.println("{ -- SEQUENCE --");

        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(uid.toString());
        out.println();

        for (int i = 0; i < indent; ++i)
        {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out)
    {
        print(out, 0);
    }

    @Override
    public String toString()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bytes);
        print(ps);
        ps.close();
        return bytes.toString();
    }
}
