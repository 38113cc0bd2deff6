/*
 * Holds a reply with only a return code and message bytes, and converts it to and from an ASN
 * sequence. decode reads the fields in the order encode writes them, retcode then retmsg. print
 * renders them as indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspGetAddAnonymNickInfo
{
    
    public RspGetAddAnonymNickInfo()
    {
    }
    
    /**
     * retmsg is copied into a fresh array so the two objects can change their bytes independently,
     * while the immutable retcode is shared.
     */
    public RspGetAddAnonymNickInfo(RspGetAddAnonymNickInfo that)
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
     * Both fields are replaced by what the coder returns, and retcode is set before retmsg is
     * read, so a failure on retmsg leaves a mixed state.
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
     * With indent 2, the field lines start with 4 spaces and the closing brace with 2; retmsg is
     * the last field and ends without a comma.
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
        // The PrintStream is closed before reading the buffer so that everything print wrote has
        // been flushed into baos.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }
    
}
