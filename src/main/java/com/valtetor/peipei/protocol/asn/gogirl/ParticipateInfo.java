/*
 * Holds one participation record of two integers, a nested GoGirlUserInfo, seven more integers and
 * seven byte strings, and converts it to and from an ASN.1 SEQUENCE. encode writes the seventeen
 * elements in declaration order, with the nested record writing its own complete sequence in third
 * place, and decode reads them back in that same order into this object and its existing userinfo.
 * print renders everything as indented text, handing the nested record a deeper indent, and
 * toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ParticipateInfo
{
    public BigInteger id;
    public BigInteger issndawardmsg;
    /**
     * Allocated at construction so decode can fill it in place; setting it to null makes encode,
     * decode and print throw NullPointerException.
     */
    public GoGirlUserInfo userinfo = new GoGirlUserInfo();
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
    public BigInteger revint6;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;

    public ParticipateInfo()
    {
    }

    /**
     * BigInteger values are shared because they are immutable, and each byte array is copied into
     * a new array, so writes to one object's arrays don't reach the other; a null array in other
     * throws NullPointerException.
     */
    public ParticipateInfo(ParticipateInfo other)
    {
        this.id = other.id;
        this.issndawardmsg = other.issndawardmsg;
        // Builds a new GoGirlUserInfo from other's instead of sharing the same object.
        this.userinfo = new GoGirlUserInfo(other.userinfo);
        this.revint0 = other.revint0;
        this.revint1 = other.revint1;
        this.revint2 = other.revint2;
        this.revint3 = other.revint3;
        this.revint4 = other.revint4;
        this.revint5 = other.revint5;
        this.revint6 = other.revint6;
        this.revstr0 = new byte[other.revstr0.length];
        System.arraycopy(other.revstr0, 0, this.revstr0, 0, other.revstr0.length);
        this.revstr1 = new byte[other.revstr1.length];
        System.arraycopy(other.revstr1, 0, this.revstr1, 0, other.revstr1.length);
        this.revstr2 = new byte[other.revstr2.length];
        System.arraycopy(other.revstr2, 0, this.revstr2, 0, other.revstr2.length);
        this.revstr3 = new byte[other.revstr3.length];
        System.arraycopy(other.revstr3, 0, this.revstr3, 0, other.revstr3.length);
        this.revstr4 = new byte[other.revstr4.length];
        System.arraycopy(other.revstr4, 0, this.revstr4, 0, other.revstr4.length);
        this.revstr5 = new byte[other.revstr5.length];
        System.arraycopy(other.revstr5, 0, this.revstr5, 0, other.revstr5.length);
        this.revstr6 = new byte[other.revstr6.length];
        System.arraycopy(other.revstr6, 0, this.revstr6, 0, other.revstr6.length);
    }

    public void encode(AsnEncoder encoder)
      throws AsnCodecException
    {
        // The marker from beginSequence must be passed to the matching endSequence that closes
        // this record.
        int i = encoder.beginSequence();
        encoder.encodeInteger(this.id);
        encoder.encodeInteger(this.issndawardmsg);
        // Sits between issndawardmsg and revint0; decode reads it at the same point, so the two
        // orders must stay aligned.
        this.userinfo.encode(encoder);
        encoder.encodeInteger(this.revint0);
        encoder.encodeInteger(this.revint1);
        encoder.encodeInteger(this.revint2);
        encoder.encodeInteger(this.revint3);
        encoder.encodeInteger(this.revint4);
        encoder.encodeInteger(this.revint5);
        encoder.encodeInteger(this.revint6);
        // The seven octet strings follow all integers; reordering them changes the layout decode
        // expects.
        encoder.encodeOctetString(this.revstr0);
        encoder.encodeOctetString(this.revstr1);
        encoder.encodeOctetString(this.revstr2);
        encoder.encodeOctetString(this.revstr3);
        encoder.encodeOctetString(this.revstr4);
        encoder.encodeOctetString(this.revstr5);
        encoder.encodeOctetString(this.revstr6);
        encoder.endSequence(i);
    }

    public void decode(AsnDecoder decoder)
      throws AsnCodecException
    {
        // Each field is overwritten in the order encode wrote it; a failing read leaves the
        // earlier fields already replaced.
        int i = decoder.beginSequence();
        this.id = decoder.decodeInteger();
        this.issndawardmsg = decoder.decodeInteger();
        // Decodes into the userinfo object already held instead of allocating a new one.
        this.userinfo.decode(decoder);
        this.revint0 = decoder.decodeInteger();
        this.revint1 = decoder.decodeInteger();
        this.revint2 = decoder.decodeInteger();
        this.revint3 = decoder.decodeInteger();
        this.revint4 = decoder.decodeInteger();
        this.revint5 = decoder.decodeInteger();
        this.revint6 = decoder.decodeInteger();
        this.revstr0 = decoder.decodeOctetString();
        this.revstr1 = decoder.decodeOctetString();
        this.revstr2 = decoder.decodeOctetString();
        this.revstr3 = decoder.decodeOctetString();
        this.revstr4 = decoder.decodeOctetString();
        this.revstr5 = decoder.decodeOctetString();
        this.revstr6 = decoder.decodeOctetString();
        decoder.endSequence(i);
    }

    /**
     * Prints the header line, one field per line at indent + 2 spaces with a comma after all but
     * the last, then the closing brace at indent without a trailing newline; at indent 0 a line
     * reads like '  id = 7,'.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; )
        {
            out.print(' ');
            i++;
        }
        out.print("id = ");
        // Decimal form from BigInteger.toString; a null field throws NullPointerException.
        out.print(this.id.toString());
        out.println(',');
        for (int j = 0; (j < indent + 2); j++)
            out.print(' ');
        out.print("issndawardmsg = ");
        out.print(this.issndawardmsg.toString());
        out.println(',');
        for (int k = 0; (k < indent + 2); k++)
            out.print(' ');
        out.print("userinfo = ");
        // Given indent + 2, the nested block's fields sit two spaces deeper and its closing brace
        // lines up under 'userinfo'; because that block ends without a newline, the println below
        // adds the comma after it.
        this.userinfo.print(out, indent + 2);
        out.println(',');
        for (int m = 0; (m < indent + 2); m++)
            out.print(' ');
        out.print("revint0 = ");
        out.print(this.revint0.toString());
        out.println(',');
        for (int n = 0; (n < indent + 2); n++)
            out.print(' ');
        out.print("revint1 = ");
        out.print(this.revint1.toString());
        out.println(',');
        for (int i1 = 0; (i1 < indent + 2); i1++)
            out.print(' ');
        out.print("revint2 = ");
        out.print(this.revint2.toString());
        out.println(',');
        for (int i2 = 0; (i2 < indent + 2); i2++)
            out.print(' ');
        out.print("revint3 = ");
        out.print(this.revint3.toString());
        out.println(',');
        for (int i3 = 0; (i3 < indent + 2); i3++)
            out.print(' ');
        out.print("revint4 = ");
        out.print(this.revint4.toString());
        out.println(',');
        for (int i4 = 0; (i4 < indent + 2); i4++)
            out.print(' ');
        out.print("revint5 = ");
        out.print(this.revint5.toString());
        out.println(',');
        for (int i5 = 0; (i5 < indent + 2); i5++)
            out.print(' ');
        out.print("revint6 = ");
        out.print(this.revint6.toString());
        out.println(',');
        for (int i6 = 0; (i6 < indent + 2); i6++)
            out.print(' ');
        out.print("revstr0 = ");
        // Byte strings go through ByteArrayFormatter rather than being printed as text.
        out.print(ByteArrayFormatter.format(this.revstr0));
        out.println(',');
        for (int i7 = 0; (i7 < indent + 2); i7++)
            out.print(' ');
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(this.revstr1));
        out.println(',');
        for (int i8 = 0; (i8 < indent + 2); i8++)
            out.print(' ');
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(this.revstr2));
        out.println(',');
        for (int i9 = 0; (i9 < indent + 2); i9++)
            out.print(' ');
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(this.revstr3));
        out.println(',');
        for (int i10 = 0; (i10 < indent + 2); i10++)
            out.print(' ');
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(this.revstr4));
        out.println(',');
        for (int i11 = 0; (i11 < indent + 2); i11++)
            out.print(' ');
        out.print("revstr5 = ");
        out.print(ByteArrayFormatter.format(this.revstr5));
        out.println(',');
        for (int i12 = 0; (i12 < indent + 2); i12++)
            out.print(' ');
        out.print("revstr6 = ");
        out.print(ByteArrayFormatter.format(this.revstr6));
        // The final field ends with a bare newline, so no comma trails the last entry.
        out.println();
        for (int i13 = 0; i13 < indent; i13++)
        {
          out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out)
    {
        print(out, 0);
    }

    public String toString()
    {
        // Closing the PrintStream flushes it before the bytes become a String in the platform
        // default charset.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(buffer);
        print(printStream);
        printStream.close();
        return buffer.toString();
    }
}
