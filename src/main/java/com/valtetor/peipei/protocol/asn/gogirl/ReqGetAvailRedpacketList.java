/*
 * Moves two integers, type then uid, through one ASN sequence; encode and decode must keep that
 * order in step or the values swap on the wire. print formats the pair as an indented block and
 * toString wraps it into a String, and each of them needs both fields non-null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAvailRedpacketList
{
    public BigInteger type;
    public BigInteger uid;
    
    public ReqGetAvailRedpacketList() 
    {
    }
    
    /**
     * Copies the two references; a null in obj is carried over as null.
     */
    public ReqGetAvailRedpacketList(ReqGetAvailRedpacketList obj) 
    {
        this.type = obj.type;
        this.uid = obj.uid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException 
    {
        // beginSequence and endSequence bracket the fields, with the int from the first handed to
        // the second.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.uid);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException 
    {
        // If the read of uid throws AsnCodecException, type has already been overwritten.
        final int limit$ = dec.beginSequence();
        this.type = dec.decodeInteger();
        this.uid = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * Every field line but the last ends with a comma; with s = 2, type 1 and uid 9 the output is
     * "{ -- SEQUENCE --", "    type = 1,", "    uid = 9", "  }".
     */
    public void print(PrintStream p, int s) {
        p.println("{ -- SEQUENCE --");
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("type = ");
        p.print(this.type.toString());
        p.println(',');
        for (int i = 0; i < s + 2; ++i) {
            p.print(' ');
        }
        p.print("uid = ");
        p.print(this.uid.toString());
        p.println();
        for (int i = 0; i < s; ++i) {
            p.print(' ');
        }
        p.print('}');
    }
    
    public void print(PrintStream p) {
        print(p, 0);
    }
    
    @Override
    public String toString() {
        // close flushes the PrintStream so that b holds the whole block when it is turned into a
        // String.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
