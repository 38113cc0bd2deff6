/*
 * Carries one record of BigInteger values and byte strings and maps it to an ASN SEQUENCE through
 * AsnEncoder and AsnDecoder. encode and decode walk the fields in one fixed order, and that order
 * is the wire layout. print renders an indented text form, and toString returns that text as a
 * String. print and toString call methods on every field, and the copy constructor reads each
 * array's length, so those fields must be set before these are used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class BidTopInfo
{

    public BidTopInfo()
    {
    }

    /**
     * BigInteger values are immutable, so sharing their references is enough. The byte arrays
     * below get fresh copies, so later changes to the source bytes don't reach this object.
     */
    public BidTopInfo(BidTopInfo source)
    {
        position = source.position;
        uid = source.uid;
        price = source.price;
        createtime = source.createtime;
        revint0 = source.revint0;
        revint1 = source.revint1;
        revint2 = source.revint2;
        revint3 = source.revint3;
        revint4 = source.revint4;
        revint5 = source.revint5;
        // Reading source.revstr0.length throws NullPointerException when the source array is
        // unset. A zero-length array copies as a zero-length array.
        revstr0 = new byte[source.revstr0.length];
        System.arraycopy(source.revstr0, 0, revstr0, 0, source.revstr0.length);
        revstr1 = new byte[source.revstr1.length];
        System.arraycopy(source.revstr1, 0, revstr1, 0, source.revstr1.length);
        revstr2 = new byte[source.revstr2.length];
        System.arraycopy(source.revstr2, 0, revstr2, 0, source.revstr2.length);
        revstr3 = new byte[source.revstr3.length];
        System.arraycopy(source.revstr3, 0, revstr3, 0, source.revstr3.length);
        revstr4 = new byte[source.revstr4.length];
        System.arraycopy(source.revstr4, 0, revstr4, 0, source.revstr4.length);
        revstr5 = new byte[source.revstr5.length];
        System.arraycopy(source.revstr5, 0, revstr5, 0, source.revstr5.length);
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The position returned here is handed back to endSequence so that it closes the sequence
        // opened here.
        int seqpos = encoder.beginSequence();
        encoder.encodeInteger(position);
        encoder.encodeInteger(uid);
        encoder.encodeInteger(price);
        encoder.encodeInteger(createtime);
        // All integers are written before any octet string, unlike the field declaration order
        // below, so decode must read in this exact order.
        encoder.encodeInteger(revint0);
        encoder.encodeInteger(revint1);
        encoder.encodeInteger(revint2);
        encoder.encodeInteger(revint3);
        encoder.encodeInteger(revint4);
        encoder.encodeInteger(revint5);
        encoder.encodeOctetString(revstr0);
        encoder.encodeOctetString(revstr1);
        encoder.encodeOctetString(revstr2);
        encoder.encodeOctetString(revstr3);
        encoder.encodeOctetString(revstr4);
        encoder.encodeOctetString(revstr5);
        encoder.endSequence(seqpos);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Reads the fields in the same order that encode writes them; reordering only one side
        // would put values into the wrong fields.
        int seqpos = decoder.beginSequence();
        position = decoder.decodeInteger();
        uid = decoder.decodeInteger();
        price = decoder.decodeInteger();
        createtime = decoder.decodeInteger();
        revint0 = decoder.decodeInteger();
        revint1 = decoder.decodeInteger();
        revint2 = decoder.decodeInteger();
        revint3 = decoder.decodeInteger();
        revint4 = decoder.decodeInteger();
        revint5 = decoder.decodeInteger();
        revstr0 = decoder.decodeOctetString();
        revstr1 = decoder.decodeOctetString();
        revstr2 = decoder.decodeOctetString();
        revstr3 = decoder.decodeOctetString();
        revstr4 = decoder.decodeOctetString();
        revstr5 = decoder.decodeOctetString();
        decoder.endSequence(seqpos);
    }

    /**
     * No indent is written before the opening brace, because the caller, such as
     * BidTopInfoList.print, has already placed it. Each field line is indented level + 2 spaces
     * and the closing brace level spaces, so at level 2 the fields start after 4 spaces and the
     * brace after 2.
     */
    public void print(PrintStream outstream, int level)
    {
        outstream.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("position = ");
        outstream.print(position.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("uid = ");
        outstream.print(uid.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("price = ");
        outstream.print(price.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("createtime = ");
        outstream.print(createtime.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revint0 = ");
        outstream.print(revint0.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revint1 = ");
        outstream.print(revint1.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revint2 = ");
        outstream.print(revint2.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revint3 = ");
        outstream.print(revint3.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revint4 = ");
        outstream.print(revint4.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revint5 = ");
        outstream.print(revint5.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revstr0 = ");
        // Byte strings go through ByteArrayFormatter.format instead of being written to the stream
        // as raw bytes.
        outstream.print(ByteArrayFormatter.format(revstr0));
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revstr1 = ");
        outstream.print(ByteArrayFormatter.format(revstr1));
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revstr2 = ");
        outstream.print(ByteArrayFormatter.format(revstr2));
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revstr3 = ");
        outstream.print(ByteArrayFormatter.format(revstr3));
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revstr4 = ");
        outstream.print(ByteArrayFormatter.format(revstr4));
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("revstr5 = ");
        outstream.print(ByteArrayFormatter.format(revstr5));
        // The last field ends with a bare newline instead of a comma, so the closing brace follows
        // on its own line.
        outstream.println();
        for (int i = 0; i < level; i++)
            outstream.print(' ');

        outstream.print('}');
    }

    public void print(PrintStream outstream)
    {
        print(outstream, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream baostream = new ByteArrayOutputStream();
        PrintStream outstream = new PrintStream(baostream);
        print(outstream);
        // Closing the PrintStream flushes it into the byte buffer before the buffer is turned into
        // a String using the platform default charset.
        outstream.close();
        return baostream.toString();
    }

    /**
     * The field declaration order differs from the wire order; only encode and decode set the
     * layout.
     */
    public BigInteger position;
    public BigInteger uid;
    public BigInteger price;
    public BigInteger createtime;
    /**
     * Arrays are held by reference: decode stores the array the decoder returns, and only the copy
     * constructor makes copies.
     */
    public byte revstr0[];
    public byte revstr1[];
    public byte revstr2[];
    public byte revstr3[];
    public byte revstr4[];
    public byte revstr5[];
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
}
