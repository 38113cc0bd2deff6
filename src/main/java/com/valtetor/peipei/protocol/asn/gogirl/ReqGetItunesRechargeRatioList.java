/*
 * Wraps one integer, uid, as a single-field ASN.1 SEQUENCE request. It has symmetric encode and
 * decode methods and a text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetItunesRechargeRatioList
{
    
    public BigInteger uid;

    public ReqGetItunesRechargeRatioList()
    {
    }
    
    public ReqGetItunesRechargeRatioList(ReqGetItunesRechargeRatioList that)
    {
        this.uid = that.uid;
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // Even a lone field is framed in a sequence. The returned location is handed to
        // endSequence to close it.
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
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
        out.print("uid = ");
        // Throws NullPointerException if uid was never set.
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
    
    /**
     * Prints into an in-memory stream, then decodes the collected bytes with the platform default
     * charset. Closing the PrintStream first flushes anything it still buffers.
     */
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
