/*
 * Holds an ordered list of RetFollowShowInfo values and converts it to and from an encoded
 * SEQUENCE OF through the AsnEncoder and AsnDecoder codec, handing each element to its own encode,
 * decode and print. The class is a raw Vector, so any object can be added, but encode and print
 * cast every element to RetFollowShowInfo and throw ClassCastException on anything else. toString
 * renders the list through print at indent zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RetFollowShowInfoList
    extends java.util.Vector
{

    public RetFollowShowInfoList()
    {
    }

    public RetFollowShowInfoList(RetFollowShowInfoList pValue)
    {
        RetFollowShowInfo temp;
        // The loop's update clause appends each element after it is cast, so the copy keeps source
        // order and holds the same element objects, not new ones.
        for(java.util.Enumeration e = pValue.elements(); e.hasMoreElements(); addElement(temp))
            temp = (RetFollowShowInfo)e.nextElement();

    }

    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        int length = pEnc.beginSequenceOf();
        for(java.util.Enumeration e = elements(); e.hasMoreElements(); ((RetFollowShowInfo)e.nextElement()).encode(pEnc));
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        // Decoded elements are appended after whatever the list already contains.
        for(int length = pDec.beginSequenceOf(); !pDec.endSequence(length);)
        {
            RetFollowShowInfo temp = new RetFollowShowInfo();
            temp.decode(pDec);
            addElement(temp);
        }

    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        pOut.println("{ -- SEQUENCE OF --");
        boolean first = true;
        RetFollowShowInfo temp;
        for(java.util.Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!first)
                pOut.println(',');
            for(int i = 0; i < indent + 2; i++)
                pOut.print(' ');

            temp = (RetFollowShowInfo)e.nextElement();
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
