/*
 * Wraps a single uid in a one-element sequence so it can pass through the codec library: encode
 * writes it, and decode reads it back and replaces the field. print and toString render it as a
 * short indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetExchangeUrl
{
    public BigInteger uid;
    
    public ReqGetExchangeUrl()
    {
    }
    
    /**
     * The copy shares the immutable uid value.
     */
    public ReqGetExchangeUrl (ReqGetExchangeUrl that)
    {
        this.uid = that.uid;
    }
    
    public void encode(AsnEncoder b) throws AsnException
    {
        int seqtag = b.beginSequence();
        b.encodeInteger(this.uid);
        b.endSequence(seqtag);
    }
    
    public void decode(AsnDecoder b)
            throws AsnException
    {
        // beginSequence and endSequence share seqtag, so the end matched is the one this
        // sequence opened.
        int seqtag = b.beginSequence();
        this.uid = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * For uid 9 at indent 0, the output is '{ -- SEQUENCE --', '  uid = 9' and '}'. The uid line
     * has no comma because it is the last field. A null uid throws NullPointerException.
     */
    public void print(PrintStream ps, int indent)
    {
        ps.println("{ -- SEQUENCE --");
        
        int i;
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("uid = ");
        ps.print(this.uid.toString());
        ps.println();
        
        for (i = 0; i < indent; i++) ps.print(' ');
        ps.print('}');
        
    }

    public void print(PrintStream ps)
    {
        this.print(ps, 0);
    }
    
    @Override
    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
