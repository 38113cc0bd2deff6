/*
 * Wraps a single uid integer in an ASN sequence for encoding and decoding, and renders it as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRedpacketOpenInfo
{

    public BigInteger uid;

    public ReqGetRedpacketOpenInfo()
    {

    }

    /**
     * Shares the source's uid reference, which is harmless because BigInteger is immutable.
     */
    public ReqGetRedpacketOpenInfo(ReqGetRedpacketOpenInfo that)
    {
        this.uid = that.uid;
    }

    /**
     * Even one field is enclosed by beginSequence and endSequence, so the wire form is a
     * one-element sequence rather than a bare integer.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();

        enc.encodeInteger(uid);

        enc.endSequence(before);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();

        uid = dec.decodeInteger();

        dec.endSequence(end);
    }

    /**
     * With level 0 and uid 42 the output is "{ -- SEQUENCE --", "  uid = 42", "}" with no trailing
     * newline; a null uid throws NullPointerException.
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
