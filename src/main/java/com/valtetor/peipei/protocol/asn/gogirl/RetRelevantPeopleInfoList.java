/*
 * Holds RetRelevantPeopleInfo entries in a Vector and maps them to and from a SEQUENCE OF, with
 * each entry encoding, decoding and printing itself inside the list's sequence. Encode and print
 * cast every element to RetRelevantPeopleInfo, so a different object added through the inherited
 * Vector methods causes ClassCastException there.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RetRelevantPeopleInfoList
    extends java.util.Vector
{

    public RetRelevantPeopleInfoList()
    {
    }

    public RetRelevantPeopleInfoList(RetRelevantPeopleInfoList pValue)
    {
        RetRelevantPeopleInfo temp;
        // The copy holds the same entry objects as pValue, in the same order, so edits to an entry
        // are seen through both lists.
        for(java.util.Enumeration e = pValue.elements(); e.hasMoreElements(); addElement(temp))
            temp = (RetRelevantPeopleInfo)e.nextElement();

    }

    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        // Entries are encoded in list order between beginSequenceOf and endSequence, which
        // receives the value beginSequenceOf returned; for an empty list only those two calls are
        // made.
        int length = pEnc.beginSequenceOf();
        for(java.util.Enumeration e = elements(); e.hasMoreElements(); ((RetRelevantPeopleInfo)e.nextElement()).encode(pEnc));
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        // endSequence is tested before each element, so an empty sequence adds none. Decoded entries
        // are appended to the current contents.
        for(int length = pDec.beginSequenceOf(); !pDec.endSequence(length);)
        {
            RetRelevantPeopleInfo temp = new RetRelevantPeopleInfo();
            temp.decode(pDec);
            addElement(temp);
        }

    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        pOut.println("{ -- SEQUENCE OF --");
        boolean first = true;
        RetRelevantPeopleInfo temp;
        for(java.util.Enumeration e = elements(); e.hasMoreElements();)
        {
            if(!first)
                pOut.println(',');
            for(int i = 0; i < indent + 2; i++)
                pOut.print(' ');

            // Passing indent + 2 nests each entry's own fields two spaces deeper than the list's
            // brackets.
            temp = (RetRelevantPeopleInfo)e.nextElement();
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
