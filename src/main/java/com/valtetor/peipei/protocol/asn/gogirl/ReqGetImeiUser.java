/*
 * Wraps a single octet-string field, imei, as a one-element ASN.1 SEQUENCE request. It has
 * matching encode and decode methods, plus an indented text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetImeiUser
{
    
    public byte[] imei;
    
    public ReqGetImeiUser()
    {
    }
    
    /**
     * Makes its own copy of the byte array, so later changes to the source's array do not reach
     * this one. A null imei in the source throws NullPointerException.
     */
    public ReqGetImeiUser(ReqGetImeiUser that)
    {
        this.imei = new byte[that.imei.length];
        System.arraycopy(that.imei, 0, this.imei, 0, that.imei.length);
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeOctetString(this.imei);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
        this.imei = decoder.decodeOctetString();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("imei = ");
        // The bytes are rendered by ByteArrayFormatter rather than printed raw. The line ends
        // without a comma because imei is the last field.
        out.print(ByteArrayFormatter.format(imei));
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
