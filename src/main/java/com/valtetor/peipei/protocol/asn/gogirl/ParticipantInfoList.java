/*
 * Represents a SEQUENCE OF participant records as a raw Vector whose elements must be
 * ParticipantInfo, because encode and print cast each one and throw ClassCastException otherwise.
 * encode wraps the elements' own sequences between beginSequenceOf and endSequence, decode appends
 * records until the decoder reports the end, and print nests each element two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class ParticipantInfoList extends Vector
{
    public ParticipantInfoList()
    {
    }

    /**
     * Only references are copied, so both lists hold the same ParticipantInfo objects and a change
     * to a record through one list shows through the other.
     */
    public ParticipantInfoList(ParticipantInfoList other)
    {
        Enumeration enumeration = other.elements();
        while (true)
        {
            if (!enumeration.hasMoreElements())
                return;
            ParticipantInfo info = (ParticipantInfo)enumeration.nextElement();
            addElement(info);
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
            ((ParticipantInfo)enumeration.nextElement()).encode(encoder);
        }
    }

    public void decode(AsnDecoder decoder)
      throws AsnCodecException
    {
        int i = decoder.beginSequenceOf();
        while (true)
        {
            // Tested before each element, so an encoded empty list adds nothing; decoded records
            // are appended after any the list already holds.
            if (decoder.endSequence(i))
                return;
            ParticipantInfo info = new ParticipantInfo();
            info.decode(decoder);
            addElement(info);
        }
    }

    /**
     * With two elements at indent 0 the output is the header, two spaces and the first block, a
     * comma line break, two spaces and the second block, a newline, then '}'; an empty list prints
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

            ((ParticipantInfo)enumeration.nextElement()).print(out, indent + 2);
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
