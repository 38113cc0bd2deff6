/*
 * Stores RetParticipantInfo entries as a Vector and writes or reads them as one SEQUENCE OF,
 * handing each entry to its own encode, decode or print. Elements are cast to RetParticipantInfo
 * on encode and print, so an object of another type added through the Vector methods causes
 * ClassCastException there.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RetParticipantInfoList
    extends java.util.Vector
{

    public RetParticipantInfoList()
    {
    }

    public RetParticipantInfoList(RetParticipantInfoList pValue)
    {
        RetParticipantInfo temp;
        // The copy shares element objects with pValue, in the same order, instead of copying them.
        for(java.util.Enumeration e = pValue.elements(); e.hasMoreElements(); addElement(temp))
            temp = (RetParticipantInfo)e.nextElement();

    }

    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        int length = pEnc.beginSequenceOf();
        for(java.util.Enumeration e = elements(); e.hasMoreElements(); ((RetParticipantInfo)e.nextElement()).encode(pEnc));
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        // endSequence is checked before each element, so an empty sequence leaves the list
        // unchanged, and decoded entries go after any already present.
        for(int length = pDec.beginSequenceOf(); !pDec.endSequence(length);)
        {
            RetParticipantInfo temp = new RetParticipantInfo();
            temp.decode(pDec);
            addElement(temp);
        }

    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        pOut.println("{ -- SEQUENCE OF --");
        boolean first = true;
        RetParticipantInfo temp;
        for(java.util.Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!first)
                pOut.println(',');
            for(int i = 0; i < indent + 2; i++)
                pOut.print(' ');

            temp = (RetParticipantInfo)e.nextElement();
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
        // The PrintStream is closed before the buffer is read so that its output is flushed; the
        // bytes become text in the platform default charset.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream p = new java.io.PrintStream(baos);
        print(p);
        p.close();
        return baos.toString();
    }
}
