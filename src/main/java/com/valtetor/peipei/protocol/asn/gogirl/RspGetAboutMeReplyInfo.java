/*
 * Carries a reply made of a return code, message bytes and a nested AboutMeReplyInfoList, and
 * serialises it through an ASN coder. The list encodes and decodes itself on the same coder after
 * retmsg, within this object's sequence. Because decode fills the list object already held in the
 * field, that object is created in the default constructor. print nests the list's text two
 * columns deeper, and toString returns the whole block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspGetAboutMeReplyInfo
{
    
    /**
     * decode calls aboutMeReplyInfoList.decode in place instead of assigning a new list, so the
     * field must be non-null before decoding, which this constructor ensures for new instances.
     */
    public RspGetAboutMeReplyInfo()
    {
        this.aboutMeReplyInfoList = new AboutMeReplyInfoList();
    }
    
    /**
     * The list is built through its own copy constructor rather than shared with that; retmsg is
     * copied into a new array.
     */
    public RspGetAboutMeReplyInfo(RspGetAboutMeReplyInfo that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg,0,this.retmsg,0,that.retmsg.length);
        this.aboutMeReplyInfoList = new AboutMeReplyInfoList(that.aboutMeReplyInfoList);
    }
    
    public BigInteger retcode;
    public byte[] retmsg;
    public AboutMeReplyInfoList aboutMeReplyInfoList;
    
    public void encode(AsnEncoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        aboutMeReplyInfoList.encode(coder);
        coder.endSequence(savedPosition);
    }
    
    /**
     * The nested list reads its contents directly from the coder after retmsg; references to the
     * list held elsewhere stay valid and see the decoded contents.
     */
    public void decode(AsnDecoder coder)
        throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
            aboutMeReplyInfoList.decode(coder);
        }
        coder.endSequence(savedPosition);
    }
    
    /**
     * The list prints itself at indent+2, starting on the same line as 'aboutMeReplyInfoList = ',
     * and the println here ends that line after the list's closing brace.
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
        out.print("aboutMeReplyInfoList = ");
        aboutMeReplyInfoList.print(out,indent + 2);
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
