/*
 * Carries a response of retcode, retmsg and one nested SkillDealInfo, which encode and decode pass
 * through the ASN.1 codec as a single SEQUENCE in that order. print writes the same three fields
 * as indented text, and toString captures that text through an in-memory PrintStream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSkillDealDetail {
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    /**
     * Made at construction because encode and decode work on this existing object; null here would
     * make them throw.
     */
    public SkillDealInfo skilldeal = new SkillDealInfo();
    
    public RspGetSkillDealDetail() {
    }
    
    /**
     * retmsg must be non-null for the array copy, and skilldeal is rebuilt with SkillDealInfo's
     * copy constructor.
     */
    public RspGetSkillDealDetail(RspGetSkillDealDetail val) {
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
        this.skilldeal = new SkillDealInfo(val.skilldeal);
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        skilldeal.encode(enc);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        skilldeal.decode(dec);
        dec.endSequence(__explen);
    }
    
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
        out.print("skilldeal = ");
        this.skilldeal.print(out, indent+2);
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
        // Closing the PrintStream flushes it into the byte buffer, and bo.toString() then decodes
        // the bytes with the platform default charset.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bo);
        print(out);
        out.close();
        return bo.toString();
    }
    
}
