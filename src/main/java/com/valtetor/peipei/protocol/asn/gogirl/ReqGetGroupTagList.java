/*
 * Holds three integers, tagId, uid and groupid, as one ASN.1 SEQUENCE request, and moves them to
 * and from an AsnEncoder or AsnDecoder. encode and decode visit the fields in the same fixed
 * order, and that order is the wire layout. Adding or reordering a field therefore means changing
 * both methods together. print renders an indented text dump, and toString captures that dump as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGroupTagList
{

    public BigInteger tagId;

    public BigInteger uid;

    public BigInteger groupid;

    public ReqGetGroupTagList()
    {
    }

    /**
     * Copies the field references only, which is harmless because BigInteger is immutable.
     */
    public ReqGetGroupTagList(ReqGetGroupTagList that)
    {
        this.tagId = that.tagId;
        this.uid = that.uid;
        this.groupid = that.groupid;

    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The location returned here is handed to endSequence below to close this same sequence.
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.tagId);
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.groupid);

        encoder.endSequence(seqLoc);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
        this.tagId = decoder.decodeInteger();
        this.uid = decoder.decodeInteger();
        this.groupid = decoder.decodeInteger();

        decoder.endSequence(seqLoc);
    }

    /**
     * Each field must be non-null because toString is called on it. The opening brace gets no
     * indent because the caller has already placed the cursor.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");

        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("tagId = ");
        out.print(tagId.toString());
        out.println(',');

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
        out.print("groupid = ");
        out.print(groupid.toString());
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
