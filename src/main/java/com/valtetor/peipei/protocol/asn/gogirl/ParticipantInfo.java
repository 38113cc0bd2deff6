/*
 * Holds one participant record of thirteen integers and five byte strings, and converts it to and
 * from an ASN.1 SEQUENCE through the com.asn.codec encoder and decoder. encode writes the eighteen
 * fields in declaration order between beginSequence and endSequence, and decode reads them back in
 * that same order, so the two must always change together. print renders the record as indented
 * text, and toString captures that text in memory. Fields are public and mutable, and nothing here
 * guards them against concurrent use.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ParticipantInfo
{
    /**
     * Integers are BigInteger, so any INTEGER value fits without overflow; they start null, and
     * print dereferences each one, so all must be set before printing.
     */
    public BigInteger uid;
    public BigInteger participatetime;
    public BigInteger point;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
    public BigInteger revint6;
    public BigInteger revint7;
    public BigInteger revint8;
    public BigInteger revint9;
    /**
     * The byte[] fields carry OCTET STRING contents with no character set applied here; the copy
     * constructor and print both dereference them.
     */
    public byte[] introduce;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;

    public ParticipantInfo()
    {
    }

    /**
     * BigInteger values are immutable and shared as they are, while each byte array is copied into
     * a new array of the same length, so later writes into one object's arrays never reach the
     * other; a null array in other throws NullPointerException at its length.
     */
    public ParticipantInfo(ParticipantInfo other)
    {
        this.uid = other.uid;
        this.participatetime = other.participatetime;
        this.point = other.point;
        this.revint0 = other.revint0;
        this.revint1 = other.revint1;
        this.revint2 = other.revint2;
        this.revint3 = other.revint3;
        this.revint4 = other.revint4;
        this.revint5 = other.revint5;
        this.revint6 = other.revint6;
        this.revint7 = other.revint7;
        this.revint8 = other.revint8;
        this.revint9 = other.revint9;
        this.introduce = new byte[other.introduce.length];
        System.arraycopy(other.introduce, 0, this.introduce, 0, other.introduce.length);
        this.revstr1 = new byte[other.revstr1.length];
        System.arraycopy(other.revstr1, 0, this.revstr1, 0, other.revstr1.length);
        this.revstr2 = new byte[other.revstr2.length];
        System.arraycopy(other.revstr2, 0, this.revstr2, 0, other.revstr2.length);
        this.revstr3 = new byte[other.revstr3.length];
        System.arraycopy(other.revstr3, 0, this.revstr3, 0, other.revstr3.length);
        this.revstr4 = new byte[other.revstr4.length];
        System.arraycopy(other.revstr4, 0, this.revstr4, 0, other.revstr4.length);
    }

    public void encode(AsnEncoder encoder)
      throws AsnCodecException
    {
        // The marker returned here must be handed back to the matching endSequence, which closes
        // the sequence around the elements written in between.
        int i = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.participatetime);
        encoder.encodeInteger(this.point);
        encoder.encodeInteger(this.revint0);
        encoder.encodeInteger(this.revint1);
        encoder.encodeInteger(this.revint2);
        encoder.encodeInteger(this.revint3);
        encoder.encodeInteger(this.revint4);
        encoder.encodeInteger(this.revint5);
        encoder.encodeInteger(this.revint6);
        encoder.encodeInteger(this.revint7);
        encoder.encodeInteger(this.revint8);
        encoder.encodeInteger(this.revint9);
        // Octet strings follow all thirteen integers; moving one ahead of an integer changes the
        // wire layout that decode expects.
        encoder.encodeOctetString(this.introduce);
        encoder.encodeOctetString(this.revstr1);
        encoder.encodeOctetString(this.revstr2);
        encoder.encodeOctetString(this.revstr3);
        encoder.encodeOctetString(this.revstr4);
        encoder.endSequence(i);
    }

    public void decode(AsnDecoder decoder)
      throws AsnCodecException
    {
        // Every field is overwritten in the order encode wrote it; if a read throws part way
        // through, the fields before it already hold their new values.
        int i = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.participatetime = decoder.decodeInteger();
        this.point = decoder.decodeInteger();
        this.revint0 = decoder.decodeInteger();
        this.revint1 = decoder.decodeInteger();
        this.revint2 = decoder.decodeInteger();
        this.revint3 = decoder.decodeInteger();
        this.revint4 = decoder.decodeInteger();
        this.revint5 = decoder.decodeInteger();
        this.revint6 = decoder.decodeInteger();
        this.revint7 = decoder.decodeInteger();
        this.revint8 = decoder.decodeInteger();
        this.revint9 = decoder.decodeInteger();
        this.introduce = decoder.decodeOctetString();
        this.revstr1 = decoder.decodeOctetString();
        this.revstr2 = decoder.decodeOctetString();
        this.revstr3 = decoder.decodeOctetString();
        this.revstr4 = decoder.decodeOctetString();
        // The boolean that endSequence returns, which the list classes use to detect the end, is
        // ignored here.
        decoder.endSequence(i);
    }

    /**
     * Prints the header on its own line, then one field per line indented by indent + 2 spaces
     * with a comma after all but the last, then the closing brace at indent with no newline, so
     * the caller decides what follows; at indent 0 the lines run '{ -- SEQUENCE --', '  uid = 5,'
     * and so on, ending with '}'.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; )
        {
            out.print(' ');
            i++;
        }
        out.print("uid = ");
        // BigInteger.toString gives the decimal form; a null field throws NullPointerException
        // here.
        out.print(this.uid.toString());
        out.println(',');
        for (int j = 0; (j < indent + 2); j++)
            out.print(' ');
        out.print("participatetime = ");
        out.print(this.participatetime.toString());
        out.println(',');
        for (int k = 0; (k < indent + 2); k++)
            out.print(' ');
        out.print("point = ");
        out.print(this.point.toString());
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
        out.print("revint7 = ");
        out.print(this.revint7.toString());
        out.println(',');
        for (int i7 = 0; (i7 < indent + 2); i7++)
            out.print(' ');
        out.print("revint8 = ");
        out.print(this.revint8.toString());
        out.println(',');
        for (int i8 = 0; (i8 < indent + 2); i8++)
            out.print(' ');
        out.print("revint9 = ");
        out.print(this.revint9.toString());
        out.println(',');
        for (int i9 = 0; (i9 < indent + 2); i9++)
            out.print(' ');
        out.print("introduce = ");
        // Byte strings go through ByteArrayFormatter rather than being printed as text.
        out.print(ByteArrayFormatter.format(this.introduce));
        out.println(',');
        for (int i10 = 0; (i10 < indent + 2); i10++)
            out.print(' ');
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(this.revstr1));
        out.println(',');
        for (int i11 = 0; (i11 < indent + 2); i11++)
            out.print(' ');
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(this.revstr2));
        out.println(',');
        for (int i12 = 0; (i12 < indent + 2); i12++)
            out.print(' ');
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(this.revstr3));
        out.println(',');
        for (int i13 = 0; (i13 < indent + 2); i13++)
            out.print(' ');
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(this.revstr4));
        // The last field ends with a bare newline instead of a comma.
        out.println();
        // A parent that places this block after indent + 2 spaces passes that same value, so the
        // closing brace lands in the column where the parent's line began.
        for (int i14 = 0; i14 < indent; i14++)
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
        // Closing the PrintStream flushes it before the buffer becomes a String in the platform
        // default charset.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(buffer);
        print(printStream);
        printStream.close();
        return buffer.toString();
    }
}
