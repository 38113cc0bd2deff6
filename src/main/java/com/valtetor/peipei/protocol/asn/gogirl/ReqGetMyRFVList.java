/*
 * Carries four integers, uid, type, start and num, as one ASN.1 SEQUENCE request and converts it
 * to and from the codec. encode and decode visit the fields in the same order, which fixes the
 * wire layout. A field added to one method must be added at the same position in the other. print
 * renders an indented dump, and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetMyRFVList
{
    
    public BigInteger uid;
    
    public BigInteger type;
    
    public BigInteger start;
    
    public BigInteger num;
    
    public ReqGetMyRFVList()
    {
    }
    
    /**
     * This is a shallow copy. Sharing immutable BigInteger values leaves the two objects
     * independent.
     */
    public ReqGetMyRFVList(ReqGetMyRFVList that)
    {
        this.uid = that.uid;
        this.type = that.type;
        this.start = that.start;
        this.num = that.num;
        
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.type);
        encoder.encodeInteger(this.start);
        encoder.encodeInteger(this.num);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // All four fields are integers, so an order mismatch with encode would go unnoticed. The
        // values would simply land in the wrong fields.
        int seqLoc = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.type = decoder.decodeInteger();
        this.start = decoder.decodeInteger();
        this.num = decoder.decodeInteger();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        // For indent 0 with uid 8, type 1, start 0 and num 10, the header is followed by '  uid =
        // 8,', '  type = 1,', '  start = 0,' and '  num = 10'. The dump then ends with '}'.
        out.println("{ -- SEQUENCE --");
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("type = ");
        out.print(type.toString());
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
