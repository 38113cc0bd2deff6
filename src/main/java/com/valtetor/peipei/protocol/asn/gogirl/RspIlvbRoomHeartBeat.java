/*
 * Holds a reply made of an integer code and a raw byte message, and writes it to or reads it from
 * one ASN.1 SEQUENCE through the shared encoder or decoder. encode and decode visit the fields in
 * the same order, so a change to one must be matched in the other. print renders the same fields
 * as indented text, and toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbRoomHeartBeat {
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public RspIlvbRoomHeartBeat()
    {
    }
    
    public RspIlvbRoomHeartBeat(RspIlvbRoomHeartBeat that)
    {
        this.retcode = that.retcode;
        // Gives the copy its own byte array, so later edits to either message stay separate.
        // that.retmsg must not be null, or reading its length throws NullPointerException.
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        // The value returned by beginSequence is handed back to endSequence to close this same
        // SEQUENCE, so the two calls must stay paired around the field writes.
        int tmpLen = enc.beginSequence();
        enc.encodeInteger(retcode);
        enc.encodeOctetString(retmsg);
        enc.endSequence(tmpLen);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int tmpLen = dec.beginSequence();
        retcode = dec.decodeInteger();
        retmsg = dec.decodeOctetString();
        dec.endSequence(tmpLen);
    }

    public void print(PrintStream ps, int indent)
    {
        int i;
        ps.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("retcode = ");
        // retcode must be set first: after the default constructor it is null, and this call then
        // throws NullPointerException, which also breaks toString().
        ps.print(retcode.toString());
        ps.println(',');
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("retmsg = ");
        ps.print(ByteArrayFormatter.format(retmsg));
        ps.println();
        for (i = 0; i < indent; ++i) ps.print(' ');
        ps.print('}');
    }

    public void print(PrintStream ps)
    {
        print(ps, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
