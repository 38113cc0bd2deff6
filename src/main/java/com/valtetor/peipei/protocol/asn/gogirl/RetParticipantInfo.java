/*
 * Carries a participant's GoGirlUserInfo and ParticipantInfo together with a BigInteger revint and
 * a byte array revstr, encoded and decoded as one SEQUENCE in that field order. The no-argument
 * constructor creates only the two structured parts; revint and revstr stay null until decode or
 * the caller sets them. The copy constructor rebuilds the parts through their own copy
 * constructors, shares the immutable BigInteger and copies revstr into a new array of the same
 * length.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RetParticipantInfo
{

    public RetParticipantInfo()
    {
        participantuserinfo = new GoGirlUserInfo();
        participantinfo = new ParticipantInfo();
    }

    public RetParticipantInfo(RetParticipantInfo pValue)
    {
        participantuserinfo = new GoGirlUserInfo(pValue.participantuserinfo);
        participantinfo = new ParticipantInfo(pValue.participantinfo);
        revint = pValue.revint;
        // This reads pValue.revstr.length, so copying an instance whose revstr is still null
        // throws NullPointerException.
        revstr = new byte[pValue.revstr.length];
        System.arraycopy(pValue.revstr, 0, revstr, 0, pValue.revstr.length);
    }

    public GoGirlUserInfo participantuserinfo;
    public ParticipantInfo participantinfo;
    public java.math.BigInteger revint;
    public byte revstr[];
    public void encode(AsnEncoder pEnc)
        throws AsnCodecException
    {
        int length = pEnc.beginSequence();
        participantuserinfo.encode(pEnc);
        participantinfo.encode(pEnc);
        pEnc.encodeInteger(revint);
        pEnc.encodeOctetString(revstr);
        pEnc.endSequence(length);
    }

    public void decode(AsnDecoder pDec)
        throws AsnCodecException
    {
        int length = pDec.beginSequence();
        participantuserinfo.decode(pDec);
        participantinfo.decode(pDec);
        // The two scalar fields are replaced by newly decoded values, while the two structured
        // parts are filled in place.
        revint = pDec.decodeInteger();
        revstr = pDec.decodeOctetString();
        pDec.endSequence(length);
    }

    public void print(java.io.PrintStream pOut, int indent)
    {
        pOut.println("{ -- SEQUENCE --");
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("participantuserinfo = ");
        participantuserinfo.print(pOut, indent + 2);
        pOut.println(',');
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("participantinfo = ");
        participantinfo.print(pOut, indent + 2);
        pOut.println(',');
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("revint = ");
        // revint.toString() is called directly, so print and toString need revint set; a freshly
        // constructed instance throws NullPointerException here.
        pOut.print(revint.toString());
        pOut.println(',');
        for(int i = 0; i < indent + 2; i++)
            pOut.print(' ');

        pOut.print("revstr = ");
        pOut.print(ByteArrayFormatter.format(revstr));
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
