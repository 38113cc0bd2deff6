/*
 * Carries five integers as one ASN sequence and renders them as indented text. encode and decode
 * walk selfuid, startuid, sex, step and num in one fixed order, so that order is the wire layout
 * and has to change in both methods together. print builds the text, and toString captures it into
 * a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserListByUid
{
    public BigInteger selfuid;
    public BigInteger startuid;
    public BigInteger sex;
    public BigInteger step;
    public BigInteger num;

    /**
     * Leaves every field null; all five must be set before print, which calls toString on each.
     */
    public ReqGetUserListByUid()
    {
    }

    /**
     * Copies references only, which is enough because BigInteger values are immutable.
     */
    public ReqGetUserListByUid(ReqGetUserListByUid p)
    {
        selfuid = p.selfuid;
        startuid = p.startuid;
        sex = p.sex;
        step = p.step;
        num = p.num;
    }

    public void encode(AsnEncoder asnencoder)
            throws AsnCodecException
    {
        // The marker from beginSequence is handed back to endSequence to close this sequence after
        // the fifth integer.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(selfuid);
        asnencoder.encodeInteger(startuid);
        asnencoder.encodeInteger(sex);
        asnencoder.encodeInteger(step);
        asnencoder.encodeInteger(num);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
            throws AsnCodecException
    {
        // Reads in the order encode writes; swapping two lines would put each value into the wrong
        // member without any error.
        int i = asndecoder.beginSequence();
        selfuid = asndecoder.decodeInteger();
        startuid = asndecoder.decodeInteger();
        sex = asndecoder.decodeInteger();
        step = asndecoder.decodeInteger();
        num = asndecoder.decodeInteger();
        asndecoder.endSequence(i);
    }

    public void print(PrintStream p)
    {
        print(p, 0);
    }

    /**
     * i is the column of the enclosing block: fields go at i + 2 and the closing brace at i, with
     * nothing printed after the brace. With i = 0, each of the five field lines starts with two
     * spaces.
     */
    public void print(PrintStream p, int i)
    {
        p.println("{ -- SEQUENCE --");
        for(int j = 0; j < i + 2; j++)
            p.print(' ');

        p.print("selfuid = ");
        p.print(selfuid.toString());
        p.println(',');
        for(int k = 0; k < i + 2; k++)
            p.print(' ');

        p.print("startuid = ");
        p.print(startuid.toString());
        p.println(',');
        for(int l = 0; l < i + 2; l++)
            p.print(' ');

        p.print("sex = ");
        p.print(sex.toString());
        p.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            p.print(' ');

        p.print("step = ");
        p.print(step.toString());
        p.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            p.print(' ');

        p.print("num = ");
        p.print(num.toString());
        p.println();
        for(int k1 = 0; k1 < i; k1++)
            p.print(' ');

        p.print('}');
    }

    public String toString()
    {
        // Closing the PrintStream flushes it into the buffer before the bytes become a String in
        // the platform default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
