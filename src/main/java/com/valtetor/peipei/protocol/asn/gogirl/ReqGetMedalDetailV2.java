/*
 * Carries medalId, selfuid and peeruid as a three-integer ASN.1 SEQUENCE request, encoding and
 * decoding them in that fixed order. selfuid and peeruid are adjacent integers, so any order drift
 * between encode and decode would exchange them silently. print writes an indented dump with one
 * field per line, and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 获取勋章详情
 * 
 */
public class ReqGetMedalDetailV2
{
    
    /**
     * 勋章id
     */
    public BigInteger medalId;
    
    /**
     * 本人uid
     */
    public BigInteger selfuid;
    
    /**
     * 对方uid
     */
    public BigInteger peeruid;
    
    public ReqGetMedalDetailV2()
    {
    }
    
    /**
     * Shallow copy of immutable BigInteger references.
     */
    public ReqGetMedalDetailV2(ReqGetMedalDetailV2 that)
    {
        this.medalId = that.medalId;
        this.selfuid = that.selfuid;
        this.peeruid = that.peeruid;
        
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The location from beginSequence is passed back to endSequence to close the sequence
        // around the three integers.
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.medalId);
        encoder.encodeInteger(this.selfuid);
        encoder.encodeInteger(this.peeruid);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
        this.medalId = decoder.decodeInteger();
        this.selfuid = decoder.decodeInteger();
        this.peeruid = decoder.decodeInteger();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        // With indent 0 and values 4, 100, 200, this prints the header, '  medalId = 4,', '
        // selfuid = 100,', '  peeruid = 200' and then '}' with no final newline.
        out.println("{ -- SEQUENCE --");
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("medalId = ");
        out.print(medalId.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("selfuid = ");
        out.print(selfuid.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("peeruid = ");
        out.print(peeruid.toString());
        out.println();
        
        for (int i = 0; i < indent; ++i)
        {
            out.print(' ');
        }
        out.print('}');
    }
    
    public void print(PrintStream out)
    {
        print(out, 0);
    }
    
    @Override
    public String toString()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bytes);
        print(ps);
        ps.close();
        return bytes.toString();
    }
}
