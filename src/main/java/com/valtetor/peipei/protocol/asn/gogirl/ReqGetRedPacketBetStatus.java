/*
 * Carries a three-integer request and converts it to and from an ASN sequence through the external
 * codec, with an indented text dump. encode and decode handle type, uid and redPacketId in one
 * fixed order, and that order is the wire layout, so the two methods must always change together.
 * print produces the text form and toString captures it into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRedPacketBetStatus
{
    
    public BigInteger type;
    
    public BigInteger uid;
    
    public BigInteger redPacketId;
    
    public ReqGetRedPacketBetStatus()
    {
        
    }
    
    /**
     * Copies field references; BigInteger values are immutable, so reassigning a field on one
     * object never shows up in the other.
     */
    public ReqGetRedPacketBetStatus( ReqGetRedPacketBetStatus that )
    {
        this.type = that.type;
        this.uid = that.uid;
        this.redPacketId = that.redPacketId;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        // The int from beginSequence must go back unchanged to endSequence so the codec closes the
        // sequence it opened; every field is written between the two calls.
        int before = enc.beginSequence();
        
        enc.encodeInteger(type);
        enc.encodeInteger(uid);
        enc.encodeInteger(redPacketId);
        
        enc.endSequence(before);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();
        
        type = dec.decodeInteger();
        uid = dec.decodeInteger();
        redPacketId = dec.decodeInteger();
        
        dec.endSequence(end);
    }

    /**
     * Fields are indented level + 2 spaces and the closing brace level spaces; with level 0 and
     * values 1, 2, 3 the lines are "{ -- SEQUENCE --", "  type = 1,", "  uid = 2,", "  redPacketId
     * = 3", "}", and a null field throws NullPointerException at its toString call.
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
