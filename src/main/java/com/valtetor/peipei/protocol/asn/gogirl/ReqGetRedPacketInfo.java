/*
 * Represents a two-integer request, type then uid, encoded as an ASN sequence and decoded back in
 * the same order; print and toString render it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRedPacketInfo
{

    public BigInteger type;

    public BigInteger uid;

    public ReqGetRedPacketInfo()
    {

    }

    public ReqGetRedPacketInfo(ReqGetRedPacketInfo that)
    {
        this.type = that.type;
        this.uid = that.uid;
    }

    /**
     * The marker returned by beginSequence is passed to endSequence to close the same sequence;
     * adding a field means adding a call here and a matching one at the same position in decode.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();

        enc.encodeInteger(type);
        enc.encodeInteger(uid);

        enc.endSequence(before);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();

        type = dec.decodeInteger();
        uid = dec.decodeInteger();

        dec.endSequence(end);
    }

    /**
     * With level 2, type 1 and uid 5 the lines are "{ -- SEQUENCE --", "    type = 1,", "    uid =
     * 5", "  }"; only the last field lacks a trailing comma.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        curLevel = level + 2;

        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print("type = ");

        out.print(type.toString());
        out.println(',');

        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print("uid = ");

        out.print(uid.toString());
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

    /**
     * Closing the PrintStream flushes it before the buffered bytes are turned into a String using
     * the platform default charset.
     */
    public String toString()
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        print(ps);
        ps.close();
        return os.toString();
    }

}
