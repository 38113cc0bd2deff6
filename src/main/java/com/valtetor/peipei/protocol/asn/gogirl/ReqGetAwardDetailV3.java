/*
 * Holds five integers, uid, nickid, type, start and num, that encode writes as one ASN sequence in
 * this order and decode reads back in the same order. print renders one indented line per field
 * and toString returns that rendering as a String; both require every field to be non-null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardDetailV3
{
    public BigInteger uid;
    public BigInteger nickid;
    public BigInteger type;
    public BigInteger start;
    public BigInteger num;
    
    public ReqGetAwardDetailV3() 
    {
    }
    
    /**
     * Copies references for all five fields; BigInteger is immutable, so the two objects cannot
     * affect each other's values.
     */
    public ReqGetAwardDetailV3(ReqGetAwardDetailV3 obj) 
    {
        this.uid = obj.uid;
        this.nickid = obj.nickid;
        this.type = obj.type;
        this.start = obj.start;
        this.num = obj.num;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // The int from beginSequence goes back to endSequence; all five fields must be encoded
        // between those calls.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.uid);
        enc.encodeInteger(this.nickid);
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.start);
        enc.encodeInteger(this.num);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // Reads the five fields in wire order; if a later read throws AsnCodecException, earlier
        // fields already hold the new values.
        final int limit$ = dec.beginSequence();
        this.uid = dec.decodeInteger();
        this.nickid = dec.decodeInteger();
        this.type = dec.decodeInteger();
        this.start = dec.decodeInteger();
        this.num = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * Indents each field line by s + 2 spaces and the closing brace by s; the opening line gets no
     * indent of its own.
     */
    public void print(PrintStream p, int s) {
        p.println("{ -- SEQUENCE --");
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("uid = ");
        p.print(this.uid.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        // nickid prints second, matching its place in encode and decode.
        p.print("nickid = ");
        p.print(this.nickid.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("type = ");
        p.print(this.type.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("start = ");
        p.print(this.start.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        // Last field, so no comma; with s = 2 and num 10 this line reads "    num = 10".
        p.print("num = ");
        p.print(this.num.toString());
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
        // Collects print output in memory, flushing by closing the PrintStream before converting
        // the bytes to a String.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
