/*
 * Converts four integers, uid, type, start and num, to and from one ASN sequence, with decode
 * reading them in the order encode writes them. print renders the fields as an indented block and
 * toString captures it as a String, so each field must be set to a non-null value first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardDetailV2
{
    public BigInteger uid;
    public BigInteger type;
    public BigInteger start;
    public BigInteger num;
    
    public ReqGetAwardDetailV2() 
    {
    }
    
    /**
     * Copies all four references; a field null in obj stays null here and will make print fail.
     */
    public ReqGetAwardDetailV2(ReqGetAwardDetailV2 obj) 
    {
        this.uid = obj.uid;
        this.type = obj.type;
        this.start = obj.start;
        this.num = obj.num;
    }    
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // beginSequence returns an int that endSequence must receive, so the four encodeInteger
        // calls sit inside that pair.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.uid);
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.start);
        enc.encodeInteger(this.num);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // Order must match encode exactly; an exception after some reads leaves this object partly
        // overwritten.
        final int limit$ = dec.beginSequence();
        this.uid = dec.decodeInteger();
        this.type = dec.decodeInteger();
        this.start = dec.decodeInteger();
        this.num = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * With s = 0 and uid 3, type 1, start 0, num 20 the lines read "  uid = 3,", "  type = 1,", "
     * start = 0,", "  num = 20" and then "}".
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
    
    /**
     * Starts the block at indent 0, which is how toString calls it.
     */
    public void print(PrintStream p) {
        print(p, 0);
    }
    
    @Override
    public String toString() {
        // Closing the stream flushes it into b; b.toString() uses the platform default charset.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
