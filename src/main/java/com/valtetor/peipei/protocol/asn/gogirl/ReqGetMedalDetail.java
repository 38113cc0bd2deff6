/*
 * Packs medalId and uid into a two-integer ASN.1 SEQUENCE request and reads them back in the same
 * order. That shared order is the encoding, so encode and decode must be edited together. print
 * and toString produce an indented text dump of both values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 勋章详情请求包
 * 
 */
public class ReqGetMedalDetail
{
    
    /**
     * 勋章id
     */
    public BigInteger medalId;
    
    /**
     * 用户uid
     */
    public BigInteger uid;
    
    public ReqGetMedalDetail()
    {
    }
    
    /**
     * Shallow copy of two immutable BigInteger references.
     */
    public ReqGetMedalDetail(ReqGetMedalDetail that)
    {
        this.medalId = that.medalId;
        this.uid = that.uid;
        
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.medalId);
        encoder.encodeInteger(this.uid);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // medalId is read first, then uid. Reversing the order in only one of the two methods
        // would swap the values without any error, since both are integers.
        int seqLoc = decoder.beginSequence();
        this.medalId = decoder.decodeInteger();
        this.uid = decoder.decodeInteger();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        // Calling toString on a null medalId or uid throws NullPointerException, so both must be
        // set before printing.
        out.print("medalId = ");
        out.print(medalId.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(uid.toString());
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
