/*
 * Packs four integers, uid, type, start and num, into one ASN sequence in that order, and decode
 * unpacks them in the same order. print writes one indented line per field with commas between,
 * and toString collects that output as a String. Any null field makes print and toString throw
 * NullPointerException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardDetail
{
    public BigInteger uid;
    public BigInteger type;
    public BigInteger start;
    public BigInteger num;
    
    public ReqGetAwardDetail() 
    {
    }
    
    /**
     * Field-by-field reference copy; since BigInteger is immutable, later changes to obj cannot
     * show up here.
     */
    public ReqGetAwardDetail(ReqGetAwardDetail obj) 
    {
        this.uid = obj.uid;
        this.type = obj.type;
        this.start = obj.start;
        this.num = obj.num;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // The int from beginSequence is passed unchanged to endSequence, so any new field must be
        // encoded between them and in the same spot in decode.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.uid);
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.start);
        enc.encodeInteger(this.num);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // Each decodeInteger fills one field in wire order; a failure partway leaves the earlier
        // fields replaced and the later ones untouched.
        final int limit$ = dec.beginSequence();
        this.uid = dec.decodeInteger();
        this.type = dec.decodeInteger();
        this.start = dec.decodeInteger();
        this.num = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * The first line carries no indent, so the caller is expected to have placed the cursor;
     * nested fields get s + 2 spaces.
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
        p.print("type = ");
        p.print(this.type.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("start = ");
        p.print(this.start.toString());
        p.println(',');
        // num is the last field, so its line ends without a comma before the closing brace, which
        // gets s spaces and no newline.
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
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
        // Renders with indent 0 into an in-memory buffer; closing flushes it before the bytes
        // become text.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
