/*
 * Carries a request of three integers, type, uid and redPacketId, packed into one ASN sequence.
 * encode writes and decode reads the fields in that exact order, so both methods must be edited as
 * a pair. print emits an indented, comma-separated listing, and toString captures that listing in
 * memory and returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRedPacketStatus
{
    
    public BigInteger type;
    
    public BigInteger uid;
    
    public BigInteger redPacketId;
    
    public ReqGetRedPacketStatus()
    {
        
    }
    
    /**
     * Copies references only; since BigInteger is immutable, later reassignments on either object
     * leave the other untouched.
     */
    public ReqGetRedPacketStatus( ReqGetRedPacketStatus that )
    {
        this.type = that.type;
        this.uid = that.uid;
        this.redPacketId = that.redPacketId;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();
        
        enc.encodeInteger(type);
        enc.encodeInteger(uid);
        enc.encodeInteger(redPacketId);
        
        enc.endSequence(before);
    }
    
    /**
     * The value from beginSequence is handed back to endSequence to close that same sequence;
     * fields are read type, uid, redPacketId to match encode.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();
        
        type = dec.decodeInteger();
        uid = dec.decodeInteger();
        redPacketId = dec.decodeInteger();
        
        dec.endSequence(end);
    }

    /**
     * With level 0 and values 7, 8, 9 the output is "{ -- SEQUENCE --", "  type = 7,", "  uid =
     * 8,", "  redPacketId = 9", "}" with no final newline; a null field throws
     * NullPointerException.
     */
    public void print(PrintStream out, int level)
    {
        int curLevel = 0;
        out.println("{ -- SEQUENCE --");
        curLevel = level + 2;
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("type = ");
        
        out.print(type.toString());
        out.println(',');
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("uid = ");
        
        out.print(uid.toString());
        out.println(',');
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("redPacketId = ");
        
        out.print(redPacketId.toString());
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
