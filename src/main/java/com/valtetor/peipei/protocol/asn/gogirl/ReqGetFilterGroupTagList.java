/*
 * Sends one uid as a single-field sequence through the codec library, and decode reads the same
 * single integer back into uid. print shows the value in an indented block, and toString returns
 * that block as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetFilterGroupTagList
{
    public BigInteger uid;
    
    public ReqGetFilterGroupTagList()
    {
    }
    
    public ReqGetFilterGroupTagList (ReqGetFilterGroupTagList that)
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
        int seqtag = b.beginSequence();
        this.uid = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * The brace line carries no indent, so a parent can print it after its own 'name = ' text.
     * Only the uid line and the closing brace use the indent value.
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
