/*
 * Represents a reply made of a return code, message bytes and a nested UserSimpleInfo value, and
 * moves it to and from an ASN coder. After the two plain fields, the nested object encodes and
 * decodes itself on the same coder, inside this object's sequence bracket. decode fills the
 * existing nested object instead of creating a new one, so that object must already exist. print
 * hands indentation down to the nested value's own print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspGet77StatusGeneral
{
    
    /**
     * The nested object is created up front because decode calls usersimpleinfo.decode on the
     * existing field rather than assigning a new one; without it, decoding a fresh instance would
     * throw NullPointerException.
     */
    public RspGet77StatusGeneral()
    {
        this.usersimpleinfo = new UserSimpleInfo();
    }
    
    /**
     * The nested value is built with UserSimpleInfo's own copy constructor rather than shared with
     * that, and retmsg gets its own array.
     */
    public RspGet77StatusGeneral(RspGet77StatusGeneral that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);
        this.usersimpleinfo = new UserSimpleInfo(that.usersimpleinfo);
    }
    
    public BigInteger retcode;
    public byte[] retmsg;
    public UserSimpleInfo usersimpleinfo;
    
    public void encode(AsnEncoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        usersimpleinfo.encode(coder);
        coder.endSequence(savedPosition);
    }
    
    /**
     * The nested value reads from the coder at the position right after retmsg, and it keeps its
     * object identity, so references to it held elsewhere see the newly decoded values.
     */
    public void decode(AsnDecoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
            usersimpleinfo.decode(coder);
        }
        coder.endSequence(savedPosition);
    }
    
    /**
     * The nested print receives indent+2, so its field lines sit at indent+4 and its braces line
     * up with this object's field lines; its opening line follows the 'usersimpleinfo = ' label,
     * and the println here ends the line after its closing brace.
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
        out.print("usersimpleinfo = ");
        usersimpleinfo.print(out,indent + 2);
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
