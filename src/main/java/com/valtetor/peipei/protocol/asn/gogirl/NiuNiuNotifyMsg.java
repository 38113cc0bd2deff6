/*
 * Carries six integers as one notification and converts them to and from an ASN.1 SEQUENCE, with
 * an indented text dump. encode and decode handle the fields in the same fixed order. decode
 * assigns each integer purely by position, so both methods and the peer's layout must change
 * together. Every field starts null and must be set, by decode or directly, before print or
 * toString, because they call toString on each field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NiuNiuNotifyMsg
{
    public NiuNiuNotifyMsg()
    {
    }
    
    /**
     * Shares the BigInteger references, which is enough because BigInteger is immutable.
     */
    public NiuNiuNotifyMsg (final NiuNiuNotifyMsg v)
    {
        fromuid = v.fromuid;
        roomid = v.roomid;
        gameid = v.gameid;
        seat = v.seat;
        lefttime = v.lefttime;
        x = v.x;
    }
    
    public void encode(final AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequence();
        enc.encodeInteger(fromuid);
        enc.encodeInteger(roomid);
        enc.encodeInteger(gameid);
        enc.encodeInteger(seat);
        enc.encodeInteger(lefttime);
        enc.encodeInteger(x);
        enc.endSequence(pos);
    }

    /**
     * Overwrites all six fields in place, so decoding into an existing object replaces its earlier
     * values.
     */
    public void decode(AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequence();
        fromuid = dec.decodeInteger();
        roomid = dec.decodeInteger();
        gameid = dec.decodeInteger();
        seat = dec.decodeInteger();
        lefttime = dec.decodeInteger();
        x = dec.decodeInteger();
        dec.endSequence(pos);
    }

    /**
     * Each field goes on its own line at indent+2 with a trailing ',' except the last. The closing
     * brace sits at indent with no line break after it, so a parent printing this nested can put
     * ',' right after it.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("fromuid = ");
        out.print(fromuid.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("roomid = ");
        out.print(roomid.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("gameid = ");
        out.print(gameid.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("seat = ");
        out.print(seat.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("lefttime = ");
        out.print(lefttime.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("x = ");
        out.print(x.toString());
        out.println();
        for (int i=0; i<indent; i++)
            out.print(' ');
        out.print('}');
    }
    
    public void print (final PrintStream out)
    {
        print (out, 0);
    }
    
    /**
     * Prints at indent 0 into a memory buffer. close flushes the PrintStream first, and the bytes
     * become a String in the platform default charset.
     */
    public String toString()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
    
    public BigInteger fromuid;
    public BigInteger roomid;
    public BigInteger gameid;
    public BigInteger seat;
    public BigInteger lefttime;
    public BigInteger x;
}
