/*
 * Represents a SEQUENCE OF integer ids as a raw Vector whose elements must be BigInteger, because
 * encode and print cast each one and throw ClassCastException otherwise. encode writes each value
 * as an INTEGER between beginSequenceOf and endSequence, decode appends values until the decoder
 * reports the end, and print lists them one per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

public class PeiIdList extends Vector
{
    public PeiIdList()
    {
    }

    /**
     * BigInteger is immutable, so sharing the same element objects with the other list behaves
     * like a full copy.
     */
    public PeiIdList(PeiIdList other)
    {
        Enumeration enumeration = other.elements();
        while (true)
        {
            if (!enumeration.hasMoreElements())
                return;
            BigInteger value = (BigInteger)enumeration.nextElement();
            addElement(value);
        }
    }

    public void encode(AsnEncoder encoder)
      throws AsnCodecException
    {
        int i = encoder.beginSequenceOf();
        Enumeration enumeration = elements();
        while (true)
        {
            if (!enumeration.hasMoreElements())
            {
                encoder.endSequence(i);
                return;
            }
            BigInteger value = (BigInteger)enumeration.nextElement();
            encoder.encodeInteger(value);
        }
    }

    public void decode(AsnDecoder decoder)
      throws AsnCodecException
    {
        int i = decoder.beginSequenceOf();
        while (true)
        {
            // Tested before each read, so an encoded empty list adds nothing; values are appended
            // in wire order after any already held.
            if (decoder.endSequence(i))
                return;
            BigInteger value = decoder.decodeInteger();
            addElement(value);
        }
    }

    /**
     * Ids 3 and 4 at indent 0 print as the header, '  3,', '  4', then '}'; an empty list prints
     * only the header and '}'.
     */
    public void print(PrintStream out, int indent)
    {
        boolean first = true;
        out.println("{ -- SEQUENCE OF --");
        Enumeration enumeration = elements();
        int i;
        while (true)
        {
            if (!enumeration.hasMoreElements())
            {
                for (int j = 0; j < indent; j++)
                {
                    out.print(' ');
                }
                out.print('}');

                return;
            }
            if(first)
                first = false;
            else
            {
                out.println(',');
            }

            for (i = 0; i < indent + 2; i++)
                out.print(' ');

            // Decimal form from BigInteger.toString; a null element throws NullPointerException
            // here.
            out.print(((BigInteger)enumeration.nextElement()).toString());
            if (!enumeration.hasMoreElements())
                out.println();
        }
    }

    public void print(PrintStream out)
    {
        print(out, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(buffer);
        print(printStream);
        printStream.close();
        return buffer.toString();
    }
}
