/*
 * Represents a request of two integers, selfuid then uid, encoded as a single ASN sequence and
 * decoded back in that same order. print lists both values with indentation, and toString returns
 * that listing as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRelevantGroupList
{

    public BigInteger selfuid;

    public BigInteger uid;

    public ReqGetRelevantGroupList()
    {

    }

    public ReqGetRelevantGroupList(ReqGetRelevantGroupList that)
    {
        this.selfuid = that.selfuid;
        this.uid = that.uid;
    }

    /**
     * selfuid must be written before uid because decode assigns by position; the marker from
     * beginSequence closes the sequence in endSequence.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();

        enc.encodeInteger(selfuid);
        enc.encodeInteger(uid);

        enc.endSequence(before);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();

        selfuid = dec.decodeInteger();
        uid = dec.decodeInteger();

        dec.endSequence(end);
    }

    /**
     * With level 0, selfuid 1 and uid 2 the lines are "{ -- SEQUENCE --", "  selfuid = 1,", "  uid
     * = 2", "}" with no final newline; a null field throws NullPointerException.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        curLevel = level + 2;

        for (int i = 0; i < curLevel; i++)
            out.print(' ');
        out.print("selfuid = ");

        out.print(selfuid.toString());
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

    public String toString()
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        print(ps);
        ps.close();
        return os.toString();
    }

}
