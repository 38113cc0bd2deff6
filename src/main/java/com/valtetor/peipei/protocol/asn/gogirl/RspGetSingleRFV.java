/*
 * Represents a response whose nested GoGirlRFV comes first, ahead of retcode and retmsg, both in
 * the ASN.1 SEQUENCE that encode writes and in the one decode reads. The printed text lists the
 * same three fields in that order, and toString returns it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSingleRFV {
    
    /**
     * Built eagerly because both encode and decode call methods on it directly.
     */
    public GoGirlRFV rfv = new GoGirlRFV();
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public RspGetSingleRFV() {
    }
    
    /**
     * The nested rfv is rebuilt through GoGirlRFV's copy constructor, retcode is shared as an
     * immutable BigInteger, and retmsg gets its own array. val.retmsg must not be null.
     */
    public RspGetSingleRFV(RspGetSingleRFV val) {
        this.rfv = new GoGirlRFV(val.rfv);
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        // Putting rfv first here must be matched in decode, which reads it before retcode.
        this.rfv.encode(enc);
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.rfv.decode(dec);
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        dec.endSequence(__explen);
    }
    
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("rfv = ");
        this.rfv.print(out, indent+2);
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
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
