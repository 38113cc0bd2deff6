/*
 * Models a reply with a return code, message bytes and a freetime integer, and moves it through an
 * ASN encoder and decoder as a single sequence. The encode and decode field orders mirror each
 * other exactly, retcode then retmsg then freetime, which keeps the wire layout equal to the
 * declaration order. print shows the values as an indented block, and toString captures that block
 * as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspForbidSpeak
{
    
    public RspForbidSpeak()
    {
    }

    /**
     * The copy owns a fresh retmsg array, so the two objects do not share mutable state; retcode
     * and freetime are BigInteger values that cannot change, so sharing them is enough.
     */
    public RspForbidSpeak(RspForbidSpeak that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);
        this.freetime = that.freetime;
    }

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger freetime;

    public void encode(AsnEncoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(freetime);
        coder.endSequence(savedPosition);
    }

    /**
     * Fields are assigned in reading order, so if the coder fails on freetime, retcode and retmsg
     * already hold the new values.
     */
    public void decode(AsnDecoder coder)
            throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
            freetime = coder.decodeInteger();
        }
        coder.endSequence(savedPosition);
    }

    /**
     * For retcode 0 and freetime 60 at indent 0 the output is '{ -- SEQUENCE --', '  retcode =
     * 0,', the retmsg line ending in a comma, '  freetime = 60', then '}' with no newline.
     */
    public void print(java.io.PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("freetime = ");
        out.print(freetime.toString());
        out.println();
        for (i = 0; i < indent + 0; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(java.io.PrintStream out)
    {
        this.print(out, 0);
    }

    @Override
    public String toString()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }

}
