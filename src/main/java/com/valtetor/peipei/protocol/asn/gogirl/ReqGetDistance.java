/*
 * Carries two integers, selfuid and peeruid, as a two-element sequence for the codec library.
 * encode writes selfuid before peeruid and decode reads them in that order, so each value keeps
 * its role across the wire. print and toString format both values as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetDistance
{
    public BigInteger selfuid;
    public BigInteger peeruid;
    
    public ReqGetDistance()
    {
    }
    
    /**
     * Copies both references, and BigInteger values are immutable.
     */
    public ReqGetDistance (ReqGetDistance that)
    {
        this.selfuid = that.selfuid;
        this.peeruid = that.peeruid;
    }
    
    public void encode(AsnEncoder b) throws AsnException
    {
        int seqtag = b.beginSequence();
        b.encodeInteger(this.selfuid);
        b.encodeInteger(this.peeruid);
        b.endSequence(seqtag);
    }
    
    public void decode(AsnDecoder b)
            throws AsnException
    {
        int seqtag = b.beginSequence();
        this.selfuid = b.decodeInteger();
        this.peeruid = b.decodeInteger();
        
        b.endSequence(seqtag);
    }
    
    /**
     * For selfuid 5 and peeruid 7 at indent 0, this prints '{ -- SEQUENCE --', '  selfuid = 5,', '
     * peeruid = 7' and '}'. Only the first field line ends with a comma.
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
        ps.print("peeruid = ");
        ps.print(this.peeruid.toString());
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
