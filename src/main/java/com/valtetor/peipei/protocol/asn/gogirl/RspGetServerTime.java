/*
 * Holds one response carrying ts, retcode and retmsg, and moves it to and from ASN.1 form through
 * the codec's encoder and decoder. The three fields are written and read as one SEQUENCE in the
 * same fixed order. print builds a text dump in nested brace form, and toString captures that dump
 * as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetServerTime {
    
    public BigInteger ts;
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public RspGetServerTime() {
    }
    
    /**
     * Shares the immutable BigInteger values and gives the copy its own retmsg array, so later
     * changes to either array do not reach the other. val.retmsg must be non-null, or reading its
     * length throws NullPointerException.
     */
    public RspGetServerTime(RspGetServerTime val) {
        this.ts = val.ts;
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // The value from beginSequence is handed back to endSequence, and the field order here
        // must match decode exactly.
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.ts);
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.ts = dec.decodeInteger();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        dec.endSequence(__explen);
    }
    
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("ts = ");
        out.print(this.ts.toString());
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
