/*
 * Sends and receives two integers, type then uid, as one ASN sequence, with encode and decode
 * sharing that order. print lays them out as an indented block and toString returns it as a
 * String; a null field makes both throw.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardGiftList
{
    public BigInteger type;
    public BigInteger uid;
    
    public ReqGetAwardGiftList() 
    {
    }
    
    /**
     * Copies both references; null fields in obj carry over unchanged.
     */
    public ReqGetAwardGiftList(ReqGetAwardGiftList obj) 
    {
        this.type = obj.type;
        this.uid = obj.uid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // The int from beginSequence must be handed to endSequence, with both fields encoded in
        // between.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.uid);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // If reading uid fails, type has already taken its new value.
        final int limit$ = dec.beginSequence();
        this.type = dec.decodeInteger();
        this.uid = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * With s = 0, type 2 and uid 5 the output is "{ -- SEQUENCE --", "  type = 2,", "  uid = 5",
     * "}" with no final newline.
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
        // Closing the PrintStream flushes it so b holds the full text when it is converted.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
