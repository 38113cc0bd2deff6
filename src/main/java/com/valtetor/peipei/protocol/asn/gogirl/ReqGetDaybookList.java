/*
 * Packs selfuid, uid, start, num and type into a sequence of five integers for the codec library
 * and unpacks them again. decode relies on reading in exactly encode's order. All five fields
 * share the integer type, so swapping two encodeInteger lines without changing decode would
 * silently swap those values on the other side. print lays the fields out as text, and toString
 * returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetDaybookList
{
    public BigInteger selfuid;
    public BigInteger uid;
    public BigInteger start;
    public BigInteger num;
    public BigInteger type;
    
    public ReqGetDaybookList()
    {
    }
    
    public ReqGetDaybookList (ReqGetDaybookList that)
    {
        this.selfuid = that.selfuid;
        this.uid = that.uid;
        this.start = that.start;
        this.num = that.num;
        this.type = that.type;
    }
    
    public void encode(AsnEncoder b) throws AsnException
    {
        // seqtag pairs this beginSequence with the endSequence below. The fields between
        // them go in declared order, matching decode.
        int seqtag = b.beginSequence();
        b.encodeInteger(this.selfuid);
        b.encodeInteger(this.uid);
        b.encodeInteger(this.start);
        b.encodeInteger(this.num);
        b.encodeInteger(this.type);
        b.endSequence(seqtag);
    }
    
    /**
     * Replaces all five fields in encode's order. Once decode completes, an object reused for
     * several decodes keeps nothing from earlier messages.
     */
    public void decode(AsnDecoder b)
            throws AsnException
    {
        int seqtag = b.beginSequence();
        this.selfuid = b.decodeInteger();
        this.uid = b.decodeInteger();
        this.start = b.decodeInteger();
        this.num = b.decodeInteger();
        this.type = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * Field lines are indented indent + 2 spaces and end with commas, except the type line. The
     * caller passes its nesting depth in indent, and print(ps) uses 0.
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
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++) ps.print(' ');
        ps.print("type = ");
        ps.print(this.type.toString());
        ps.println();
        
        for (i = 0; i < indent; i++) ps.print(' ');
        ps.print('}');
        
    }

    public void print(PrintStream ps)
    {
        this.print(ps, 0);
    }
    
    /**
     * Builds the same text as print(ps) in memory. Closing ps flushes it, and the bytes become a
     * String in the platform default charset, with no trailing newline after '}'.
     */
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
