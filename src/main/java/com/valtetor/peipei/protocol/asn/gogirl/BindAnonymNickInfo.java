/*
 * Holds one record of BigInteger values and byte strings and converts it to and from an ASN
 * SEQUENCE, with encode and decode walking the fields in one fixed order that is the wire layout.
 * The nick byte string sits between the first two integers and the times, and the revint and
 * revstr groups follow with the integers first. print and toString render the same values as
 * indented text. The copy constructor makes a new copy of every byte array.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class BindAnonymNickInfo
{

    public BindAnonymNickInfo()
    {
    }

    /**
     * BigInteger fields are immutable, so their references are shared; each of the six byte arrays
     * is copied into a new array of the same length.
     */
    public BindAnonymNickInfo(BindAnonymNickInfo source)
    {
        uid = source.uid;
        id = source.id;
        // A null source.nick or revstr array throws NullPointerException at .length, so a source
        // must have every array set. A zero-length array copies without trouble.
        nick = new byte[source.nick.length];
        System.arraycopy(source.nick, 0, nick, 0, source.nick.length);
        createtime = source.createtime;
        lasttime = source.lasttime;
        revint0 = source.revint0;
        revint1 = source.revint1;
        revint2 = source.revint2;
        revint3 = source.revint3;
        revint4 = source.revint4;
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
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The sequence position is kept so that endSequence closes the sequence begun here.
        int seqpos = encoder.beginSequence();
        encoder.encodeInteger(uid);
        encoder.encodeInteger(id);
        // nick is the only octet string written before the revstr group, and its place here must
        // stay aligned with decode.
        encoder.encodeOctetString(nick);
        encoder.encodeInteger(createtime);
        encoder.encodeInteger(lasttime);
        encoder.encodeInteger(revint0);
        encoder.encodeInteger(revint1);
        encoder.encodeInteger(revint2);
        encoder.encodeInteger(revint3);
        encoder.encodeInteger(revint4);
        // These five octet strings come after all the integers, matching the read order in decode.
        encoder.encodeOctetString(revstr0);
        encoder.encodeOctetString(revstr1);
        encoder.encodeOctetString(revstr2);
        encoder.encodeOctetString(revstr3);
        encoder.encodeOctetString(revstr4);
        encoder.endSequence(seqpos);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Reads in exactly the order encode uses; a field moved on only one side would take
        // another field's value.
        int seqpos = decoder.beginSequence();
        uid = decoder.decodeInteger();
        id = decoder.decodeInteger();
        // nick holds the array the decoder returns, not a copy of it.
        nick = decoder.decodeOctetString();
        createtime = decoder.decodeInteger();
        lasttime = decoder.decodeInteger();
        revint0 = decoder.decodeInteger();
        revint1 = decoder.decodeInteger();
        revint2 = decoder.decodeInteger();
        revint3 = decoder.decodeInteger();
        revint4 = decoder.decodeInteger();
        revstr0 = decoder.decodeOctetString();
        revstr1 = decoder.decodeOctetString();
        revstr2 = decoder.decodeOctetString();
        revstr3 = decoder.decodeOctetString();
        revstr4 = decoder.decodeOctetString();
        decoder.endSequence(seqpos);
    }

    /**
     * Every field is dereferenced, so each must be non-null. Output is "{ -- SEQUENCE --", then
     * one name = value line per field at level + 2 spaces, each ending with a comma except the
     * last, then "}" at level spaces. At level 0 that means two spaces per field line and the
     * brace at column 0.
     */
    public void print(PrintStream outstream, int level)
    {
        outstream.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("uid = ");
        outstream.print(uid.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("id = ");
        outstream.print(id.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("nick = ");
        // Byte strings, nick included, go through ByteArrayFormatter.format instead of being
        // written to the stream as raw bytes.
        outstream.print(ByteArrayFormatter.format(nick));
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("createtime = ");
        outstream.print(createtime.toString());
        outstream.println(',');
        for (int i = 0; i < level + 2; i++)
            outstream.print(' ');

        outstream.print("lasttime = ");
        outstream.print(lasttime.toString());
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

        outstream.print("revstr0 = ");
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
        // The last field gets no comma, which closes the list of fields before the brace.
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
        // The PrintStream is closed so that all buffered text reaches the byte buffer before it
        // becomes a String in the platform default charset.
        ByteArrayOutputStream baostream = new ByteArrayOutputStream();
        PrintStream outstream = new PrintStream(baostream);
        print(outstream);
        outstream.close();
        return baostream.toString();
    }

    /**
     * The declaration order differs from the wire order: the revstr fields are declared before the
     * revint fields, but encode writes the revint values first.
     */
    public BigInteger uid;
    public BigInteger id;
    public byte nick[];
    public BigInteger createtime;
    public BigInteger lasttime;
    public byte revstr0[];
    public byte revstr1[];
    public byte revstr2[];
    public byte revstr3[];
    public byte revstr4[];
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
}
