/*
 * Carries four integers, selfuid, hostuid, start and num, as one ASN.1 SEQUENCE request and
 * converts it to and from the codec. encode writes the fields and decode reads them in exactly
 * this order, so the order is the wire contract and both methods must change together. print
 * writes an indented dump with one field per line, and toString returns that dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetInviteUserList
{
    
    public BigInteger selfuid;
    
    public BigInteger hostuid;
    
    public BigInteger start;
    
    public BigInteger num;
    
    public ReqGetInviteUserList()
    {
    }
    
    /**
     * This is a shallow copy. The BigInteger values are immutable, so sharing them between the two
     * objects is harmless.
     */
    public ReqGetInviteUserList(ReqGetInviteUserList that)
    {
        this.selfuid = that.selfuid;
        this.hostuid = that.hostuid;
        this.start = that.start;
        this.num = that.num;
        
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.selfuid);
        encoder.encodeInteger(this.hostuid);
        encoder.encodeInteger(this.start);
        encoder.encodeInteger(this.num);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Reads must follow the same order encode writes. Otherwise start and num, for instance,
        // would swap silently, since all four fields are integers.
        int seqLoc = decoder.beginSequence();
        this.selfuid = decoder.decodeInteger();
        this.hostuid = decoder.decodeInteger();
        this.start = decoder.decodeInteger();
        this.num = decoder.decodeInteger();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        // Example with indent 2 and values 1, 2, 0, 20: the header line comes first. Then come
        // four lines, each led by four spaces, such as '    start = 0,', with no comma on the
        // last. The dump ends with two spaces and a closing brace, with no newline after it.
        out.println("{ -- SEQUENCE --");
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("selfuid = ");
        out.print(selfuid.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("hostuid = ");
        out.print(hostuid.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("start = ");
        out.print(start.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("num = ");
        out.print(num.toString());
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
