/*
 * Holds a response of retcode, retmsg, total, a nested SkillDealInfoList and isend, encoding and
 * decoding them as one ASN.1 SEQUENCE in that order through the shared codec. The list sits
 * between two integers on the wire, so its own encode and decode must consume exactly its part
 * before isend is handled. print renders the fields as indented text, and toString returns that
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillDealList {
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public BigInteger total;
    
    /**
     * Created eagerly because decode fills this list in place.
     */
    public SkillDealInfoList skilldeallist = new SkillDealInfoList();
    public BigInteger isend;
    
    public RspGetSkillDealList() {
    }
    
    /**
     * Shares the immutable BigInteger fields, copies retmsg into a fresh array and rebuilds the
     * list through its copy constructor. val.retmsg must not be null.
     */
    public RspGetSkillDealList(RspGetSkillDealList val) {
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
        this.total = val.total;
        this.skilldeallist = new SkillDealInfoList(val.skilldeallist);
        this.isend = val.isend;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.total);
        skilldeallist.encode(enc);
        enc.encodeInteger(this.isend);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.total = dec.decodeInteger();
        skilldeallist.decode(dec);
        this.isend = dec.decodeInteger();
        dec.endSequence(__explen);
    }
    
    /**
     * With indent 0, total 3 and isend 1, the output has "  total = 3,", then the list's block
     * indented two extra spaces, then "  isend = 1" and "}". All fields must be non-null.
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
        out.print("total = ");
        out.print(this.total.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("skilldeallist = ");
        this.skilldeallist.print(out, indent+2);
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("isend = ");
        out.print(this.isend.toString());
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
