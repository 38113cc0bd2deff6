/*
 * Holds a request with three integers, type, start and num, and moves it to and from a single ASN
 * sequence. encode and decode walk the fields in that same order, which fixes the wire layout.
 * print writes an indented listing of the values, and toString returns that listing as a String by
 * printing into an in-memory buffer.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRedPacketListInfo
{

    public BigInteger type;

    public BigInteger start;

    public BigInteger num;

    public ReqGetRedPacketListInfo()
    {

    }

    public ReqGetRedPacketListInfo(ReqGetRedPacketListInfo that)
    {
        this.type = that.type;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * beginSequence's return value must reach endSequence unchanged; any new field needs an
     * encodeInteger here and a decodeInteger at the same position in decode, or every later field
     * shifts.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();

        enc.encodeInteger(type);
        enc.encodeInteger(start);
        enc.encodeInteger(num);

        enc.endSequence(before);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();

        type = dec.decodeInteger();
        start = dec.decodeInteger();
        num = dec.decodeInteger();

        dec.endSequence(end);
    }

    /**
     * Each field line ends with a comma except num, which closes the list; level only moves the
     * field lines (level + 2) and the closing brace (level), so a nested print lines up under its
     * parent field, and a null field throws NullPointerException.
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
        out.print("start = ");

        out.print(start.toString());
        out.println(',');

        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print("num = ");

        out.print(num.toString());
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
