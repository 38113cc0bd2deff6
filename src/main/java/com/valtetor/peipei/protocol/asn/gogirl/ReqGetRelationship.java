/*
 * Carries a request naming two users, selfuid and otheruid, as two integers inside one ASN
 * sequence. encode writes selfuid first and otheruid second, and decode reads them back in that
 * order. print renders both values as indented text, and toString returns that text by printing
 * into a byte buffer.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRelationship
{
    
    public BigInteger selfuid;
    
    public BigInteger otheruid;
    
    public ReqGetRelationship()
    {
        
    }
    
    public ReqGetRelationship( ReqGetRelationship that )
    {
        this.selfuid = that.selfuid;
        this.otheruid = that.otheruid;
    }
    
    /**
     * Order matters: nothing but position tells the two integers apart here, so swapping these
     * lines without swapping decode would exchange the two users.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();
        
        enc.encodeInteger(selfuid);
        enc.encodeInteger(otheruid);
        
        enc.endSequence(before);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();
        
        selfuid = dec.decodeInteger();
        otheruid = dec.decodeInteger();
        
        dec.endSequence(end);
    }

    /**
     * With level 0, selfuid 3 and otheruid 4 the lines are "{ -- SEQUENCE --", "  selfuid = 3,", "
     * otheruid = 4", "}"; a null field throws NullPointerException at its toString call.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        curLevel = level + 2;
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("selfuid = ");
        
        out.print(selfuid.toString());
        out.println(',');
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("otheruid = ");
        
        out.print(otheruid.toString());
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
