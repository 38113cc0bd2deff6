/*
 * Models a request made of three integers, selfuid, redpacketuid and redpacketid, that travels as
 * one ASN sequence. encode writes them in that order and decode reads them back in the same order,
 * so the field sequence is the contract with the peer. print renders the values as indented text,
 * and toString reuses print to build a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRedPacketDetail
{
    
    public BigInteger selfuid;
    
    public BigInteger redpacketuid;
    
    public BigInteger redpacketid;
    
    public ReqGetRedPacketDetail()
    {
        
    }
    
    /**
     * Shares the source's BigInteger references; because BigInteger cannot be mutated, the copy
     * stays independent as long as fields are only reassigned.
     */
    public ReqGetRedPacketDetail( ReqGetRedPacketDetail that )
    {
        this.selfuid = that.selfuid;
        this.redpacketuid = that.redpacketuid;
        this.redpacketid = that.redpacketid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int before = enc.beginSequence();
        
        enc.encodeInteger(selfuid);
        enc.encodeInteger(redpacketuid);
        enc.encodeInteger(redpacketid);
        
        enc.endSequence(before);
    }
    
    /**
     * Reads selfuid, redpacketuid, redpacketid in exactly the order encode writes them; swapping
     * two lines would assign values to the wrong fields without any error, since nothing but
     * position distinguishes them.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int end = dec.beginSequence();
        
        selfuid = dec.decodeInteger();
        redpacketuid = dec.decodeInteger();
        redpacketid = dec.decodeInteger();
        
        dec.endSequence(end);
    }

    /**
     * The opening line is not indented because it continues whatever the caller has already
     * printed on the current line; nothing follows the closing brace, not even a newline.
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
        out.print("redpacketuid = ");
        
        out.print(redpacketuid.toString());
        out.println(',');
        
        for ( int i = 0; i < curLevel; i++ )
            out.print(' ');
        out.print("redpacketid = ");
        
        out.print(redpacketid.toString());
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
