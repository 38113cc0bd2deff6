/*
 * Carries seven integer fields of one request to and from a sequence, using the codec library's
 * encoder and decoder. encode writes type, uid, relativeid, topicuid, topicid, start and num in
 * that order, and decode reads them back in the same order. The two methods must therefore change
 * together, or decoded values land in the wrong fields. print renders the fields as an indented
 * text block, and toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetCommentReplyInfo
{
    public BigInteger type;
    public BigInteger uid;
    public BigInteger relativeid;
    public BigInteger topicuid;
    public BigInteger topicid;
    public BigInteger start;
    public BigInteger num;
    
    public ReqGetCommentReplyInfo()
    {
    }
    
    /**
     * Copies the seven references. BigInteger is immutable, so the two objects share values that
     * cannot change, yet each object can have its fields reassigned on its own.
     */
    public ReqGetCommentReplyInfo (ReqGetCommentReplyInfo that)
    {
        this.type = that.type;
        this.uid = that.uid;
        this.relativeid = that.relativeid;
        this.topicuid = that.topicuid;
        this.topicid = that.topicid;
        this.start = that.start;
        this.num = that.num;
    }
    
    public void encode(AsnEncoder b) throws AsnException
    {
        // The tag from beginSequence must be passed back to endSequence to close this same
        // sequence.
        int seqtag = b.beginSequence();
        b.encodeInteger(this.type);
        b.encodeInteger(this.uid);
        b.encodeInteger(this.relativeid);
        b.encodeInteger(this.topicuid);
        b.encodeInteger(this.topicid);
        b.encodeInteger(this.start);
        b.encodeInteger(this.num);
        b.endSequence(seqtag);
    }
    
    /**
     * Overwrites every field with values read in encode's order. If the decoder throws partway,
     * the fields read before the failure keep their new values and the rest keep their old ones.
     */
    public void decode(AsnDecoder b)
            throws AsnException
    {
        int seqtag = b.beginSequence();
        this.type = b.decodeInteger();
        this.uid = b.decodeInteger();
        this.relativeid = b.decodeInteger();
        this.topicuid = b.decodeInteger();
        this.topicid = b.decodeInteger();
        this.start = b.decodeInteger();
        this.num = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * The opening brace gets no indent, so it can follow a caller's text on the same line. Each
     * field line gets indent + 2 spaces, and the closing brace gets indent spaces with no newline
     * after it. A null field makes its toString call throw NullPointerException.
     */
    public void print(PrintStream ps, int indent)
    {
        ps.println("{ -- SEQUENCE --");
        
        int i;
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("type = ");
        ps.print(this.type.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("uid = ");
        ps.print(this.uid.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("relativeid = ");
        ps.print(this.relativeid.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("topicuid = ");
        ps.print(this.topicuid.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("topicid = ");
        ps.print(this.topicid.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("start = ");
        ps.print(this.start.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("num = ");
        ps.print(this.num.toString());
        ps.println();
        
        for (i = 0; i < indent; i++) ps.print(' ');
        ps.print('}');
        
    }

    public void print(PrintStream ps)
    {
        this.print(ps, 0);
    }
    
    /**
     * Prints at indent 0 into an in-memory stream. Closing the PrintStream flushes it before the
     * bytes become text in the platform default charset.
     */
    @Override
    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
