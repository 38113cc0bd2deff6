/*
 * Stores a reply holding only an integer return code and a message byte string, and passes it to
 * and from an ASN coder as one sequence. decode reads the two fields in the same order that encode
 * writes them. print and toString render them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspForbitAward
{
    
    public RspForbitAward()
    {
    }

    /**
     * retmsg is copied into its own array; a null retmsg in that throws NullPointerException
     * before anything is copied.
     */
    public RspForbitAward(RspForbitAward that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);
    }

    public BigInteger retcode;
    public byte[] retmsg;

    public void encode(AsnEncoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.endSequence(savedPosition);
    }

    /**
     * The sequence must hold the integer first and the octet string second, because that is the
     * only order read here.
     */
    public void decode(AsnDecoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
        }
        coder.endSequence(savedPosition);
    }

    /**
     * Field lines get indent+2 spaces and the closing brace gets indent spaces; the opening line
     * has none, since callers print the label in front of it.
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
        // print writes into this in-memory stream, and the bytes become text with the platform
        // default charset.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }

}
