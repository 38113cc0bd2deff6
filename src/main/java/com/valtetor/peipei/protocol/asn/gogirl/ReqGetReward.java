/*
 * Carries a request of two integers, uid then type, as one ASN sequence, decoded back in the same
 * order. print renders them as indented text, and toString captures that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetReward
{

    public BigInteger uid;

    public BigInteger type;

    public ReqGetReward()
    {

    }

    public ReqGetReward(ReqGetReward that)
    {
        this.uid = that.uid;
        this.type = that.type;
    }

    /**
     * uid comes before type here, the reverse of ReqGetRedPacketInfo's type-then-uid order, so the
     * two layouts cannot be swapped for each other.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();

        enc.encodeInteger(uid);
        enc.encodeInteger(type);

        enc.endSequence(before);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();

        uid = dec.decodeInteger();
        type = dec.decodeInteger();

        dec.endSequence(end);
    }

    /**
     * With level 0, uid 9 and type 1 the lines are "{ -- SEQUENCE --", "  uid = 9,", "  type = 1",
     * "}"; a null field throws NullPointerException at its toString call.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        curLevel = level + 2;

        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print("uid = ");

        out.print(uid.toString());
        out.println(',');

        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print("type = ");

        out.print(type.toString());
        out.println();

        curLevel = level;
        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out)
    {
        print(out, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        print(ps);
        ps.close();
        return os.toString();
    }

}
