/*
 * Holds a reply with a return code, message bytes, a uid integer and a status integer, and
 * serialises it through an ASN coder. encode and decode walk the fields in the order retcode,
 * retmsg, uid, status within one sequence bracket, and each method's order must match the other's.
 * print lays the fields out as indented text, and toString wraps print so the same text comes back
 * as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspGet77Status
{
    
    public RspGet77Status()
    {
    }
    
    /**
     * Only retmsg is an array and needs copying by hand; uid and status share BigInteger
     * references, which is harmless because those values never change.
     */
    public RspGet77Status(RspGet77Status that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);
        this.uid = that.uid;
        this.status = that.status;
    }
    
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    public BigInteger status;
    
    /**
     * Three integers and one octet string are written in declaration order; decode expects exactly
     * this order when reading.
     */
    public void encode(AsnEncoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(uid);
        coder.encodeInteger(status);
        coder.endSequence(savedPosition);
    }
    
    /**
     * Each assignment takes effect as soon as its field is read, so a failure on uid or status
     * leaves retcode and retmsg already replaced.
     */
    public void decode(AsnDecoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
            uid = coder.decodeInteger();
            status = coder.decodeInteger();
        }
        coder.endSequence(savedPosition);
    }
    
    /**
     * retcode, uid and status are all printed through toString, so each must be non-null; status,
     * the last field, gets no trailing comma.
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
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("status = ");
        out.print(status.toString());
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
