/*
 * Writes and reads two integers, type and uid, as one ASN sequence in the same order on both
 * sides. print shows them as an indented block and toString returns that block as a String; a null
 * field makes either throw NullPointerException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardTipInfo
{
    public BigInteger type;
    public BigInteger uid;
    
    public ReqGetAwardTipInfo() 
    {
    }
    
    /**
     * Shares both references; BigInteger is immutable, so neither object can change the other.
     */
    public ReqGetAwardTipInfo(ReqGetAwardTipInfo obj) 
    {
        this.type = obj.type;
        this.uid = obj.uid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // The value from beginSequence must reach endSequence, with both fields encoded between
        // the two calls.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.uid);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // Order matches encode; if uid fails to decode, type has already been replaced.
        final int limit$ = dec.beginSequence();
        this.type = dec.decodeInteger();
        this.uid = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * With s = 0, type 3 and uid 1 the output is "{ -- SEQUENCE --", "  type = 3,", "  uid = 1",
     * "}".
     */
    public void print(PrintStream p, int s) {
        p.println("{ -- SEQUENCE --");
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("type = ");
        p.print(this.type.toString());
        p.println(',');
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
        // close flushes into b, whose bytes become text with the platform default charset.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
