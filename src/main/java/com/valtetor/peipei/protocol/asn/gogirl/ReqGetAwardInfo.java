/*
 * Moves two integers, type and uid, into and out of one ASN sequence, in the same order for encode
 * and decode. print formats them as an indented block and toString returns that block as a String;
 * both throw NullPointerException while either field is null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardInfo
{
    public BigInteger type;
    public BigInteger uid;
    
    public ReqGetAwardInfo() 
    {
    }
    
    /**
     * Copies both references; BigInteger is immutable, so neither object can alter the other's
     * values.
     */
    public ReqGetAwardInfo(ReqGetAwardInfo obj) 
    {
        this.type = obj.type;
        this.uid = obj.uid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // beginSequence's int goes back to endSequence, so both fields must be written between
        // them.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.uid);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // Reads type then uid; if the second read throws, type keeps its new value.
        final int limit$ = dec.beginSequence();
        this.type = dec.decodeInteger();
        this.uid = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * With s = 2, type 0 and uid 4 the output is "{ -- SEQUENCE --", "    type = 0,", "    uid =
     * 4", "  }".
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
        // Closing the PrintStream flushes it into the buffer before conversion.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
