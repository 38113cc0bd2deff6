/*
 * Keeps an ordered collection of RetGGSkillInfo entries and converts it to and from a SEQUENCE OF,
 * with each entry encoding, decoding and printing itself. Being a raw Vector, it accepts any
 * object, yet encode and print cast every element to RetGGSkillInfo and throw ClassCastException
 * otherwise.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RetGGSkillInfoList
    extends java.util.Vector
{

    public RetGGSkillInfoList()
    {
    }

    public RetGGSkillInfoList(RetGGSkillInfoList pValue)
    {
        RetGGSkillInfo temp;
        // The copy holds the same RetGGSkillInfo objects as the source, in the same order, so a
        // change to an entry through one list shows in the other.
        for(java.util.Enumeration e = pValue.elements(); e.hasMoreElements(); addElement(temp))
            temp = (RetGGSkillInfo)e.nextElement();

    }

    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        int length = pEnc.beginSequenceOf();
        for(java.util.Enumeration e = elements(); e.hasMoreElements(); ((RetGGSkillInfo)e.nextElement()).encode(pEnc));
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        // Elements are read until endSequence reports the sequence consumed, and they are appended
        // after any existing entries. Start from an empty list for a clean result.
        for(int length = pDec.beginSequenceOf(); !pDec.endSequence(length);)
        {
            RetGGSkillInfo temp = new RetGGSkillInfo();
            temp.decode(pDec);
            addElement(temp);
        }

    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        pOut.println("{ -- SEQUENCE OF --");
        // The comma after each earlier entry is printed only when the next entry starts, and a
        // newline follows the last. With two entries at indent 0 the output is the header line,
        // two spaces and the first entry with a comma, two spaces and the second entry, then the
        // closing brace; an empty list prints just the header and the brace.
        boolean first = true;
        RetGGSkillInfo temp;
        for(java.util.Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!first)
                pOut.println(',');
            for(int i = 0; i < indent + 2; i++)
                pOut.print(' ');

            temp = (RetGGSkillInfo)e.nextElement();
            temp.print(pOut, indent + 2);
            first = false;
            if(!e.hasMoreElements())
                pOut.println();
        }

        for(int i = 0; i < indent; i++)
            pOut.print(' ');

        pOut.print('}');
    }

    public void print(java.io.PrintStream pOut)
    {
        print(pOut, 0);
    }

    @Override
    public String toString()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream p = new java.io.PrintStream(baos);
        print(p);
        p.close();
        return baos.toString();
    }
}
