/*
 * Represents a request of four integers, selfuid, uid, start and num, that encode writes as one
 * sequence and decode reads back into the fields in the same order. Both methods go through the
 * codec library's encoder and decoder and pass its exceptions on. print formats the fields as
 * indented text, print(ps) does so at depth 0, and toString collects that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetDeliverRedPacketList
{
    public BigInteger selfuid;
    public BigInteger uid;
    public BigInteger start;
    public BigInteger num;
    
    public ReqGetDeliverRedPacketList()
    {
    }
    
    /**
     * A copy shares the four BigInteger values, which are immutable, so reassigning a field of one
     * object later does not affect the other.
     */
    public ReqGetDeliverRedPacketList (ReqGetDeliverRedPacketList that)
    {
        this.selfuid = that.selfuid;
        this.uid = that.uid;
        this.start = that.start;
        this.num = that.num;
    }
    
    public void encode(AsnEncoder b) throws AsnException
    {
        int seqtag = b.beginSequence();
        b.encodeInteger(this.selfuid);
        b.encodeInteger(this.uid);
        b.encodeInteger(this.start);
        b.encodeInteger(this.num);
        b.endSequence(seqtag);
    }
    
    public void decode(AsnDecoder b)
            throws AsnException
    {
        int seqtag = b.beginSequence();
        this.selfuid = b.decodeInteger();
        this.uid = b.decodeInteger();
        this.start = b.decodeInteger();
        this.num = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * With indent 4, field lines start with six spaces and the closing brace with four. A null
     * field throws NullPointerException at its toString call, after the earlier lines have already
     * been written.
     */
    public void print(PrintStream ps, int indent)
    {
        ps.println("{ -- SEQUENCE --");
        
        int i;
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("selfuid = ");
        ps.print(this.selfuid.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("uid = ");
        ps.print(this.uid.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("start = ");
        ps.print(this.start.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("num = ");
        ps.print(this.num.toString());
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
