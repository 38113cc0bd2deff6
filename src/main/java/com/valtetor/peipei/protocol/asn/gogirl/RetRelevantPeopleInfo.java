/*
 * Pairs a GoGirlUserInfo with a UserSimpleInfo as one SEQUENCE, encoding, decoding and printing
 * userinfo first and relevantinfo second. The no-argument constructor creates both parts for
 * decode to fill in place, and the copy constructor builds new parts through their copy
 * constructors.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class RetRelevantPeopleInfo
{

    public RetRelevantPeopleInfo()
    {
        userinfo = new GoGirlUserInfo();
        relevantinfo = new UserSimpleInfo();
    }

    public RetRelevantPeopleInfo(RetRelevantPeopleInfo pValue)
    {
        userinfo = new GoGirlUserInfo(pValue.userinfo);
        relevantinfo = new UserSimpleInfo(pValue.relevantinfo);
    }

    public GoGirlUserInfo userinfo;
    public UserSimpleInfo relevantinfo;
    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        // decode reads the fields in this same order, so the two methods must change together.
        int length = pEnc.beginSequence();
        userinfo.encode(pEnc);
        relevantinfo.encode(pEnc);
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        int length = pDec.beginSequence();
        userinfo.decode(pDec);
        relevantinfo.decode(pDec);
        pDec.endSequence(length);
    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        // With indent 0 the output is the header line, then each field on its own line indented
        // two spaces with a comma after userinfo, then the closing brace at column zero; nested
        // parts receive indent 2 for their own lines.
        pOut.println("{ -- SEQUENCE --");
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("userinfo = ");
        userinfo.print(pOut, indent + 2);
        pOut.println(',');
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("relevantinfo = ");
        relevantinfo.print(pOut, indent + 2);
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
