/*
 * Holds uid, start and num and encodes them as one sequence of three integers through the codec
 * library, and decode reverses this in the identical order. The same three fields must appear in
 * the same order in encode, decode, print and the copy constructor. print gives the text form, and
 * toString captures it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetFollowShowInfoList
{
    public BigInteger uid;
    public BigInteger start;
    public BigInteger num;
    
    public ReqGetFollowShowInfoList()
    {
    }
    
    public ReqGetFollowShowInfoList (ReqGetFollowShowInfoList that)
    {
        this.uid = that.uid;
        this.start = that.start;
        this.num = that.num;
    }
    
    public void encode(AsnEncoder b) throws AsnException
    {
        int seqtag = b.beginSequence();
        b.encodeInteger(this.uid);
        b.encodeInteger(this.start);
        b.encodeInteger(this.num);
        b.endSequence(seqtag);
    }
    
    /**
     * Fields are assigned as they are read, so a decoder failure leaves this object partly updated
     * with a mix of new and old values.
     */
    public void decode(AsnDecoder b)
            throws AsnException
    {
        int seqtag = b.beginSequence();
        this.uid = b.decodeInteger();
        this.start = b.decodeInteger();
        this.num = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * A null field throws NullPointerException at its toString call, after the lines for the
     * earlier fields have already been printed to ps.
     */
    public void print(PrintStream ps, int indent)
    {
        ps.println("{ -- SEQUENCE --");
        
        int i;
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
