/*
 * Wraps a response with retcode, retmsg, a comment total and one nested CommentInfo, and turns it
 * into and out of an ASN.1 SEQUENCE in that order. It also dumps the response as indented text.
 * The nested comment is encoded and decoded by its own methods on the shared encoder or decoder,
 * right after commenttotal.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSingleComment {
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public BigInteger commenttotal;
    /**
     * Allocated at construction because decode calls into this object rather than replacing it.
     */
    public CommentInfo comment = new CommentInfo();
    
    public RspGetSingleComment() {
    }
    
    /**
     * retmsg is copied into a new array and the comment is rebuilt with CommentInfo's copy
     * constructor. The BigInteger fields are shared because they cannot change.
     */
    public RspGetSingleComment(RspGetSingleComment val) {
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
        this.commenttotal = val.commenttotal;
        this.comment = new CommentInfo(val.comment);
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.commenttotal);
        comment.encode(enc);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.commenttotal = dec.decodeInteger();
        comment.decode(dec);
        dec.endSequence(__explen);
    }
    
    /**
     * All fields, including the nested comment, must be non-null. The comment's own block is
     * indented two more spaces, and this method prints no newline after its closing brace.
     */
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("commenttotal = ");
        out.print(this.commenttotal.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("comment = ");
        this.comment.print(out, indent+2);
        out.println();
        for(i=0; i<indent; i++) out.print(' ');
        out.print('}');
    }
    
    public void print(PrintStream out) {
        print(out, 0);
    }
    
    @Override
    public String toString()
    {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bo);
        print(out);
        out.close();
        return bo.toString();
    }
    
}
