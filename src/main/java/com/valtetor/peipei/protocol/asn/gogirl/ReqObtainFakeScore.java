/*
 * Holds one uid integer as an ASN sequence. encode and decode both go through beginSequence and
 * endSequence around that integer, and print and toString share one text layout. uid is null until
 * it is assigned, and printing it in that state throws a NullPointerException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqObtainFakeScore {
    
    public BigInteger uid;
    
    public ReqObtainFakeScore() {
    }
    
    public ReqObtainFakeScore(final ReqObtainFakeScore that) {
        this.uid = that.uid;
    }
    
    /**
     * The sequence wrapper is part of the wire form. Removing it here without doing the same in
     * decode would make decode's beginSequence fail to match.
     */
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        start = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.endSequence(start);
    }
    
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        _dec.endSequence(start);
    }
    
    /**
     * With indent 0 and uid 12, the output is "{ -- SEQUENCE --", "  uid = 12", then "}" with no
     * trailing newline. Because there is only one field, no comma is printed.
     */
    public void print(final PrintStream _out, final int indent) {
        int i = 0;
        _out.println("{ -- SEQUENCE --");
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println();
        i = 0;
        while (i < indent) {
            _out.print(' ');
            ++i;
        }
        _out.print('}');
    }
    
    public void print(final PrintStream _out) {
        this.print(_out, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final PrintStream pout = new PrintStream(bout);
        this.print(pout);
        pout.close();
        return bout.toString();
    }
}
