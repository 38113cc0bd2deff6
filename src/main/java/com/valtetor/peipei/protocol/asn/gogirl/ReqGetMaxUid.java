/*
 * An ASN.1 SEQUENCE request with no fields. encode and decode only open and close an empty
 * sequence, and print renders it as the header line followed by the closing brace.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * 获取最大uid请求包
 * 
 */
public class ReqGetMaxUid
{
    
    public ReqGetMaxUid()
    {
    }
    
    /**
     * Nothing to copy, since the type has no state.
     */
    public ReqGetMaxUid(ReqGetMaxUid that)
    {
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        // With indent 3, the output is the header line, then three spaces and '}', with no
        // trailing newline.
        out.println("{ -- SEQUENCE --");
        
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
