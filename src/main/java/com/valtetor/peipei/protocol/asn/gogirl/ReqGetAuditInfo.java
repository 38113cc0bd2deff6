/*
 * Wraps one integer, uid, that encode writes, and decode reads, as the only member of an ASN
 * sequence. print renders it as an indented block and toString returns that block as a String;
 * both throw NullPointerException while uid is null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAuditInfo
{    
    public BigInteger uid;
    
    public ReqGetAuditInfo() 
    {
    }
    
    /**
     * Shares the uid reference, which is harmless because BigInteger values cannot change.
     */
    public ReqGetAuditInfo(ReqGetAuditInfo obj) 
    {
        this.uid = obj.uid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // The value from beginSequence must be passed back to endSequence to close the same
        // sequence it opened.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.uid);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        final int limit$ = dec.beginSequence();
        this.uid = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * With s = 4 and uid 12, prints "{ -- SEQUENCE --", then "      uid = 12", then "    }" with
     * no trailing newline.
     */
    public void print(PrintStream p, int s) {
        p.println("{ -- SEQUENCE --");
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("uid = ");
        p.print(this.uid.toString());
        p.println();
        for (int i = 0; i < s; ++i) {
            p.print(' ');
        }
        p.print('}');
    }
    
    public void print(PrintStream p) {
        print(p, 0);
    }
    
    @Override
    public String toString() {
        // Closing the PrintStream flushes it into b before b.toString() turns the bytes into text
        // with the platform default charset.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
