/*
 * Carries two integers, type then uid, through one ASN sequence, with decode reading them in the
 * order encode writes. print renders them as an indented block and toString captures it as a
 * String, so both fields must be non-null before printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAwardInfoV2
{
    public BigInteger type;
    public BigInteger uid;
    
    public ReqGetAwardInfoV2()
    {
    }
    
    /**
     * Copies references; a null field in obj remains null here.
     */
    public ReqGetAwardInfoV2(ReqGetAwardInfoV2 obj)
    {
        this.type = obj.type;
        this.uid = obj.uid;
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        // The int from beginSequence is handed unchanged to endSequence, which closes the sequence
        // around both fields.
        final int len$ = enc.beginSequence();
        enc.encodeInteger(this.type);
        enc.encodeInteger(this.uid);
        enc.endSequence(len$);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        // A failure reading uid leaves type already overwritten.
        final int limit$ = dec.beginSequence();
        this.type = dec.decodeInteger();
        this.uid = dec.decodeInteger();
        dec.endSequence(limit$);
    }
    
    /**
     * Each field line gets s + 2 spaces; only type's line ends in a comma; the closing brace gets
     * s spaces and no newline.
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
        // Renders at indent 0 into memory; close flushes the PrintStream first.
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final PrintStream p = new PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }
}
