/*
 * Carries three integers that encode writes, and decode reads back, as one ASN sequence in the
 * fixed order uid, appver, fromos. print lays the same fields out as an indented text block, and
 * toString captures that block as a String, so every field must be non-null before either is
 * called.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAppConfV3
{
    public BigInteger uid;
    public BigInteger appver;
    public BigInteger fromos;
    
    public ReqGetAppConfV3() 
    {
    }
    
    /**
     * Copies references only; BigInteger is immutable, so the copy and the source cannot change
     * each other's values, and a null field stays null.
     */
    public ReqGetAppConfV3(ReqGetAppConfV3 obj) 
    {
        this.uid    = obj.uid;
        this.appver = obj.appver;
        this.fromos = obj.fromos;
    }    
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {    	    	
        // The int returned by beginSequence goes back unchanged to endSequence, so all three
        // fields must be written between those two calls.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.uid);
        enc.encodeInteger(this.appver);
        enc.encodeInteger(this.fromos);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // Reads in the same order encode writes; if a later decodeInteger throws, earlier fields
        // keep their new values.
        final int limit$ = dec.beginSequence();
        this.uid = dec.decodeInteger();
        this.appver = dec.decodeInteger();
        this.fromos = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * Field lines are indented s + 2 spaces and the closing brace s, with no newline after it;
     * with s = 0 and uid 7 the second line is "  uid = 7,".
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
        p.print("appver = ");
        p.print(this.appver.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
        	p.print(' ');
        }
        p.print("fromos = ");
        p.print(this.fromos.toString());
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
    public String toString() 
    {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
