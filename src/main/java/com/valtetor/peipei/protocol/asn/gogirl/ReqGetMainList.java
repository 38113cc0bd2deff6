/*
 * Carries uid, start and num as a three-integer ASN.1 SEQUENCE request and converts it to and from
 * the codec. encode and decode handle the fields in the same order, and that order is the layout
 * on the wire. print produces an indented dump, and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetMainList
{

    public BigInteger uid;

    public BigInteger start;

    public BigInteger num;

    public ReqGetMainList()
    {
    }

    /**
     * This is a shallow copy of immutable BigInteger values. Assigning a new value to one object's
     * field replaces the reference and never affects the other object.
     */
    public ReqGetMainList(ReqGetMainList that)
    {
        this.uid = that.uid;
        this.start = that.start;
        this.num = that.num;

    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.start);
        encoder.encodeInteger(this.num);

        encoder.endSequence(seqLoc);
    }

    /**
     * Replaces all three fields. Because all three are integers, an order mismatch with encode
     * would go unnoticed rather than fail.
     */
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.start = decoder.decodeInteger();
        this.num = decoder.decodeInteger();

        decoder.endSequence(seqLoc);
    }

    public void print(PrintStream out, int indent)
    {
        // Each field line starts with indent plus two spaces, and every field except num ends with
        // a comma. All three fields must be non-null.
        out.println("{ -- SEQUENCE --");

        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("start = ");
        out.print(start.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("num = ");
        out.print(num.toString());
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
