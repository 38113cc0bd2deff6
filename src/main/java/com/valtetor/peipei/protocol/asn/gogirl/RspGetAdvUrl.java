/*
 * Represents a reply with a return code, a message byte string and a url byte string, and moves it
 * through an ASN coder as one sequence. encode writes retcode, retmsg and url in that order, and
 * decode reads them back in the same order. The two octet strings sit next to each other, so
 * swapping their order in only one method would silently exchange their contents. print and
 * toString render the three fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspGetAdvUrl
{
    
    public RspGetAdvUrl()
    {
    }
    
    /**
     * Both byte arrays are copied into new arrays, so neither retmsg nor url is shared with that;
     * a null array in that throws NullPointerException.
     */
    public RspGetAdvUrl(RspGetAdvUrl that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);
        this.url = new byte[that.url.length];
        System.arraycopy(that.url,0,this.url,0,that.url.length);
    }
    
    public BigInteger retcode;
    public byte[] retmsg;
    public byte[] url;
    
    public void encode(AsnEncoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeOctetString(url);
        coder.endSequence(savedPosition);
    }
    
    /**
     * The two octet strings are told apart only by their position, first retmsg and then url,
     * because the coder is called the same way for both.
     */
    public void decode(AsnDecoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
            url = coder.decodeOctetString();
        }
        coder.endSequence(savedPosition);
    }
    
    /**
     * retcode is printed through toString and must be non-null; url, the last field, is followed
     * by a newline with no comma, then the closing brace at the caller's indent.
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
        out.print("url = ");
        out.print(ByteArrayFormatter.format(url));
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
