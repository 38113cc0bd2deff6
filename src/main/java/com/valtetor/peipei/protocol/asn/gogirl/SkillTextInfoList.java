/*
 * Holds an ordered list of SkillTextInfo records and maps it to and from an ASN.1 SEQUENCE OF.
 * Each element is encoded in list order, and decoding continues until the codec reports the end.
 * print lays the elements out as indented text and toString captures that text. Because the class
 * is a raw Vector, every element must be a SkillTextInfo for encode and print to succeed, since
 * each is cast.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 技能文字信息，包括颜色和边框
 */

public class SkillTextInfoList extends Vector
{
    public SkillTextInfoList() {
    }


    /**
     * Adds obj's elements by reference, so both lists share the same SkillTextInfo objects and a
     * change to one element's fields shows through either list.
     */
    public SkillTextInfoList(SkillTextInfoList obj) {
       Enumeration enu =  obj.elements();
        while(enu.hasMoreElements())
        {
          SkillTextInfo arraymember =   (SkillTextInfo)enu.nextElement();
          this.addElement(arraymember);
        }
    }


    public void encode(AsnEncoder asnencoder) throws AsnCodecException
    {
        int i = asnencoder.beginSequenceOf();
        Enumeration enu = elements();
        SkillTextInfo skillTextInfo;
        while(enu.hasMoreElements())
        {
        skillTextInfo = (SkillTextInfo)enu.nextElement();
            skillTextInfo.encode(asnencoder);
        }
        asnencoder.endSequence(i);
    }


    public void decode(AsnDecoder asndecoder) throws AsnCodecException
    {
        int i = asndecoder.beginSequenceOf();
        // Reads elements until endSequence reports the sequence finished. Decoded items are appended
        // after any already in the list.
        while(!asndecoder.endSequence(i)) 
        {
            SkillTextInfo skillTextInfo = new SkillTextInfo();
            skillTextInfo.decode(asndecoder);
            addElement(skillTextInfo);
        }
    }


    /**
     * flag suppresses the comma before the first element, so every later element is preceded by a
     * comma line. Only the last element is followed by a newline, and each element prints at i +
     * 2. An empty list prints the header line, then i spaces and the brace; at i = 0 the brace
     * sits at column zero.
     */
    public void print(PrintStream ps, int i)
    {
        boolean flag = true;
        ps.println("{ -- SEQUENCE OF --");
        Enumeration enu = elements();
        
        
        SkillTextInfo skillTextInfo;
        while(enu.hasMoreElements()) 
        {
            if(!flag)
                ps.println(',');
            for(int j = 0; j < i + 2; j++)
                ps.print(' ');

            skillTextInfo = (SkillTextInfo)enu.nextElement();
            skillTextInfo.print(ps, i + 2);
            if(!enu.hasMoreElements())
                ps.println();
            flag = false;
        }
        for(int k = 0; k < i; k++)
            ps.print(' ');

        ps.print('}');
    }

    public void print(PrintStream ps)
    {
        print(ps, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
