/*
 * Represents one follow record as eight BigInteger values followed by six byte arrays, and maps it
 * to an ASN sequence. encode writes the fields in declaration order and decode reads them back in
 * that same order. The copy constructor and print walk the same fields, so all four must be kept
 * in step when a field is added, removed or moved. print writes one "name = value" line per field,
 * and toString captures that output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class FollowInfo
{

    public FollowInfo()
    {
    }

    /**
     * The BigInteger fields are shared with the source, which is harmless since BigInteger is
     * immutable, while each byte array gets a fresh copy so later edits to one object's arrays do
     * not show in the other. Every array in the source must be non-null, or reading its length
     * throws NullPointerException.
     */
    public FollowInfo(FollowInfo that)
    {
        id = that.id;
        followtime = that.followtime;
        followuid = that.followuid;
        revint0 = that.revint0;
        revint1 = that.revint1;
        revint2 = that.revint2;
        revint3 = that.revint3;
        revint4 = that.revint4;
        alias = new byte[that.alias.length];
        System.arraycopy(that.alias, 0, alias, 0, that.alias.length);
        revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, revstr1, 0, that.revstr1.length);
        revstr2 = new byte[that.revstr2.length];
        System.arraycopy(that.revstr2, 0, revstr2, 0, that.revstr2.length);
        revstr3 = new byte[that.revstr3.length];
        System.arraycopy(that.revstr3, 0, revstr3, 0, that.revstr3.length);
        revstr4 = new byte[that.revstr4.length];
        System.arraycopy(that.revstr4, 0, revstr4, 0, that.revstr4.length);
        revstr5 = new byte[that.revstr5.length];
        System.arraycopy(that.revstr5, 0, revstr5, 0, that.revstr5.length);
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The call order below fixes the field order on the wire; decode reads the same integers
        // and octet strings in exactly this order, so reordering one side alone breaks
        // round-tripping.
        int lenLen = encoder.beginSequence();
        encoder.encodeInteger(id);
        encoder.encodeInteger(followtime);
        encoder.encodeInteger(followuid);
        encoder.encodeInteger(revint0);
        encoder.encodeInteger(revint1);
        encoder.encodeInteger(revint2);
        encoder.encodeInteger(revint3);
        encoder.encodeInteger(revint4);
        encoder.encodeOctetString(alias);
        encoder.encodeOctetString(revstr1);
        encoder.encodeOctetString(revstr2);
        encoder.encodeOctetString(revstr3);
        encoder.encodeOctetString(revstr4);
        encoder.encodeOctetString(revstr5);
        encoder.endSequence(lenLen);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Every field is overwritten, so values held before the call are replaced, and the arrays
        // returned by the decoder are stored as they are without copying.
        int len = decoder.beginSequence();
        id = decoder.decodeInteger();
        followtime = decoder.decodeInteger();
        followuid = decoder.decodeInteger();
        revint0 = decoder.decodeInteger();
        revint1 = decoder.decodeInteger();
        revint2 = decoder.decodeInteger();
        revint3 = decoder.decodeInteger();
        revint4 = decoder.decodeInteger();
        alias = decoder.decodeOctetString();
        revstr1 = decoder.decodeOctetString();
        revstr2 = decoder.decodeOctetString();
        revstr3 = decoder.decodeOctetString();
        revstr4 = decoder.decodeOctetString();
        revstr5 = decoder.decodeOctetString();
        decoder.endSequence(len);
    }

    public void print(PrintStream out, int indent)
    {
        // Each field goes on its own line indented by indent + 2 spaces, with a comma after every
        // field except the last, revstr5, and the closing brace is indented by indent alone; with
        // indent 2, fields start after four spaces and the brace after two.
        out.println("{ -- SEQUENCE --");
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("id = ");
        // All eight BigInteger fields must be non-null here, since toString is called on each one
        // directly.
        out.print(id.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("followtime = ");
        out.print(followtime.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("followuid = ");
        out.print(followuid.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revint4 = ");
        out.print(revint4.toString());
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("alias = ");
        // Byte arrays are rendered as text through ByteArrayFormatter instead of being printed as
        // raw bytes.
        out.print(ByteArrayFormatter.format(alias));
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(revstr2));
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(revstr3));
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(revstr4));
        out.println(',');
        for(int i = 0; i < indent + 2; i++)
            out.print(' ');

        out.print("revstr5 = ");
        out.print(ByteArrayFormatter.format(revstr5));
        out.println();
        for(int i = 0; i < indent; i++)
            out.print(' ');

        out.print('}');
    }

    public void print(PrintStream out)
    {
        print(out, 0);
    }

    public String toString()
    {
        // Builds the same text as print(out) at indent 0, turned into a String with the platform
        // default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }

    /**
     * Fields are public and are filled by decode, by the copy constructor or by direct assignment;
     * a freshly constructed instance leaves them all null, so encode and print need them set
     * first.
     */
    public BigInteger id;
    public BigInteger followtime;
    public BigInteger followuid;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte alias[];
    public byte revstr1[];
    public byte revstr2[];
    public byte revstr3[];
    public byte revstr4[];
    public byte revstr5[];
}
