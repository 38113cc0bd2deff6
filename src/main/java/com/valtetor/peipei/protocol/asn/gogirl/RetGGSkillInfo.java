/*
 * Groups a GGSkillInfo, a GiftInfo and a GoGirlUserInfo into one SEQUENCE and encodes, decodes and
 * prints them in that fixed order. The no-argument constructor creates all three parts so that
 * decode can fill them in place. The copy constructor builds fresh parts through their own copy
 * constructors. print nests each part two spaces deeper than the enclosing brace, and toString
 * captures that output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RetGGSkillInfo
{

    public RetGGSkillInfo()
    {
        skillinfo = new GGSkillInfo();
        giftinfo = new GiftInfo();
        hostuserinfo = new GoGirlUserInfo();
    }

    public RetGGSkillInfo(RetGGSkillInfo pValue)
    {
        skillinfo = new GGSkillInfo(pValue.skillinfo);
        giftinfo = new GiftInfo(pValue.giftinfo);
        hostuserinfo = new GoGirlUserInfo(pValue.hostuserinfo);
    }

    public GGSkillInfo skillinfo;
    public GiftInfo giftinfo;
    public GoGirlUserInfo hostuserinfo;
    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        // The value from beginSequence is passed back to endSequence to close this sequence; the
        // fields are written in the order decode reads them, so reordering one side breaks the
        // other.
        int length = pEnc.beginSequence();
        skillinfo.encode(pEnc);
        giftinfo.encode(pEnc);
        hostuserinfo.encode(pEnc);
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        int length = pDec.beginSequence();
        // Each part decodes into the object already held in its field, so a field set to null
        // before decode causes a NullPointerException.
        skillinfo.decode(pDec);
        giftinfo.decode(pDec);
        hostuserinfo.decode(pDec);
        pDec.endSequence(length);
    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        pOut.println("{ -- SEQUENCE --");
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("skillinfo = ");
        skillinfo.print(pOut, indent + 2);
        pOut.println(',');
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("giftinfo = ");
        giftinfo.print(pOut, indent + 2);
        pOut.println(',');
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("hostuserinfo = ");
        hostuserinfo.print(pOut, indent + 2);
        pOut.println();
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
