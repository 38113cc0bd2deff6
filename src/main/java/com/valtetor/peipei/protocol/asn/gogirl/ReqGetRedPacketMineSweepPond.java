/*
 * Represents a request with no fields: encode writes an empty ASN sequence, decode consumes one,
 * and print shows only the sequence header and closing brace.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetRedPacketMineSweepPond
{
    
    public ReqGetRedPacketMineSweepPond()
    {
        
    }
    
    /**
     * Nothing to copy because the class has no fields.
     */
    public ReqGetRedPacketMineSweepPond( ReqGetRedPacketMineSweepPond that )
    {
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();
        enc.endSequence(before);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();
        dec.endSequence(end);
    }

    /**
     * Output is "{ -- SEQUENCE --", a newline, level spaces, then "}", with no newline after the
     * brace.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        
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
