/*
 * Holds a single uid integer that is encoded as, and decoded from, a one-element ASN sequence,
 * with a text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRelevantCounter
{
    
    public BigInteger uid;
    
    public ReqGetRelevantCounter()
    {
        
    }
    
    /**
     * Copies the uid reference; BigInteger is immutable, so the two objects cannot affect each
     * other through it.
     */
    public ReqGetRelevantCounter( ReqGetRelevantCounter that )
    {
        this.uid = that.uid;
    }
    
    /**
     * The sequence wrapper is kept even for one field; the int from beginSequence must be passed
     * to endSequence to close it.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();
        
        enc.encodeInteger(uid);
        
        enc.endSequence(before);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();
        
        uid = dec.decodeInteger();
        
        dec.endSequence(end);
    }

    /**
     * With level 2 and uid 10 the lines are "{ -- SEQUENCE --", "    uid = 10", "  }"; a null uid
     * throws NullPointerException.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        curLevel = level + 2;
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("uid = ");
        
        out.print(uid.toString());
        out.println();
        
        curLevel = level;
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print('}');
    }
    
    public void print(PrintStream out)
    {
        print(out, 0);
    }
    
    public String toString()
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        print(ps);
        ps.close();
        return os.toString();
    }
    
}
